package app.magic

import face.effect.service.FaceEffectService

/**
 * The face effects (age change, gender swap, cartoon face), each sent to the face-effect service.
 */
class MagicRepository private constructor() {

    private var service: FaceEffectService? = null

    /** Opens the service session once; requests made before it open it themselves. */
    @Synchronized
    fun prepare(): FaceEffectService = service ?: FaceEffectService.open().also { service = it }

    /** [id] is the age template (older or younger), [img] the photo. */
    fun changeAge(id: Long, img: String) = MagicResult(prepare().process(FaceEffectService.AGE, id, img))

    fun swapGender(id: Long, img: String) = MagicResult(prepare().process(FaceEffectService.GENDER, id, img))

    fun cartoon(img: String) = MagicResult(prepare().process(FaceEffectService.CARTOON, 0L, img))

    companion object {
        private val instance by lazy { MagicRepository() }

        fun get(): MagicRepository = instance
    }
}
