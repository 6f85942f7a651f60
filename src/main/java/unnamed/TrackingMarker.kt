/*
 * Declares a marker interface that adds no members to TrackingTarget.
 */
package unnamed

interface TrackingMarker : TrackingTarget
