package com.tz.gg.pipe.kl

import com.alibaba.android.arouter.facade.annotation.Route

/** The scene pipe's say on a scene that exits: whether the pipe stops with it. */
interface KL {
    fun shouldStop(): Boolean
}

/** The app's scene pipe keeps no scene running after it exits: each exit stops the pipe. */
@Route(path = "/kls/kl")
class SceneKL : KL {
    override fun shouldStop(): Boolean = true
}
