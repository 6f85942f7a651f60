package unnamed

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

internal object MathConstants {
    /** Natural logarithm of 2 */
    @JvmField
    internal val LN2: Double = ln(2.0)
    
    /** Machine epsilon */
    @JvmField
    internal val EPSILON: Double = 1.0.ulp
    
    /** Square root of machine epsilon */
    @JvmField
    internal val SQRT_EPSILON: Double = sqrt(EPSILON)
    
    /** Fourth root of machine epsilon */
    @JvmField
    internal val FOURTH_ROOT_EPSILON: Double = sqrt(SQRT_EPSILON)
    
    /** Inverse of square root of machine epsilon */
    @JvmField
    internal val INV_SQRT_EPSILON: Double = 1.0 / SQRT_EPSILON
    
    /** Inverse of fourth root of machine epsilon */
    @JvmField
    internal val INV_FOURTH_ROOT_EPSILON: Double = 1.0 / FOURTH_ROOT_EPSILON
}
