// Stand-in for the bullfrog particle library (not served by the registry): a particle effect and the animator that drives it.
package com.bullfrog.particle.animation;

import android.animation.Animator;

import java.util.function.Supplier;

public class ParticleAnimation {
    public final Supplier<?> effectSupplier;
    public final Supplier<Animator> animatorSupplier;

    public ParticleAnimation(Supplier<?> effectSupplier, Supplier<Animator> animatorSupplier) {
        this.effectSupplier = effectSupplier;
        this.animatorSupplier = animatorSupplier;
    }
}
