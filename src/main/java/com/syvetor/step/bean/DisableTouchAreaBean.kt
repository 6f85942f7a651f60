/*
 * A mutable rectangle given by origin x, y and size w, h, all zero until set.
 */
package com.syvetor.step.bean

/**
 * An area of the full-screen web page (in dp) where touches reach the page.
 */
class DisableTouchAreaBean {
    var x: Float = 0f
    var y: Float = 0f
    var w: Float = 0f
    var h: Float = 0f
}
