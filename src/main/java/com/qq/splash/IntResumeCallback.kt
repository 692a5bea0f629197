/*
 * Turns an Int callback into a resume of a Boolean continuation, always resuming with true.
 */
package com.qq.splash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class IntResumeCallback(val cont: Continuation<Boolean>): (Int)->Unit {
    override fun invoke(p1: Int) {
       complete(p1)
    }
    fun complete(value:Int){
        cont.resume(true)
    }
}
