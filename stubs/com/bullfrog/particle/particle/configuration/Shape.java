// Stand-in for the bullfrog particle library (not served by the registry): particle shapes.
package com.bullfrog.particle.particle.configuration;

public enum Shape {
    CIRCLE
}
