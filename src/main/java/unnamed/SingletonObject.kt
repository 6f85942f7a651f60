/*
 * Declares an object with no members, giving one shared instance.
 */
package unnamed

object SingletonObject
