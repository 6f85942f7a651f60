/*
 * Holds two groups of int constants tagged with androidx resource annotations: 149 marked @IdRes
 * for view identifiers and 187 marked @DrawableRes for drawables, each group in its own nested
 * holder class. Nothing here runs or changes at runtime. Every field is static final with a
 * literal initializer, so the compiler copies its value into each class that reads it. The
 * annotations add no runtime checks, but they let Android lint warn when a constant from one group
 * is passed where the other kind of resource is expected. Each field name ends in the number it
 * holds, and the two groups use separate numeric ranges.
 */
package unnamed;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Acts only as a namespace and declares no members of its own, so callers reach the constants
 * through the nested classes, as in ResourceIds.IdResIds.viewId3417 or
 * ResourceIds.DrawableIds.drawableRes2932. Being final, it cannot be extended.
 */
public final class ResourceIds {

    /**
     * Values run from 3384 (viewId3384) up to 4192 (viewId4192), but they are declared in no
     * numeric order, so a new entry can go anywhere as long as its value is not already used here.
     * While the name-equals-value pattern holds, a repeated value would also be a repeated field
     * name, which the compiler rejects. A switch that uses several of these as case labels
     * compiles only because the values are distinct, since Java refuses two case labels with the
     * same constant.
     */
    public static final class IdResIds {
        /**
         * The number in each name matches the value: viewId3417 holds 3417. If a value is edited,
         * edit the name with it. Because the value is inlined wherever it is read, changing it
         * here without recompiling every class that reads it leaves those classes with the old
         * number.
         */
        @IdRes public static final int viewId3417 = 3417;

        @IdRes public static final int viewId4064 = 4064;

        @IdRes public static final int viewId4024 = 4024;

        @IdRes public static final int viewId3991 = 3991;

        @IdRes public static final int viewId3851 = 3851;

        @IdRes public static final int viewId3506 = 3506;

        @IdRes public static final int viewId3940 = 3940;

        @IdRes public static final int viewId4171 = 4171;

        @IdRes public static final int viewId3603 = 3603;

        @IdRes public static final int viewId3770 = 3770;

        @IdRes public static final int viewId3716 = 3716;

        @IdRes public static final int viewId3465 = 3465;

        @IdRes public static final int viewId4124 = 4124;

        @IdRes public static final int viewId3924 = 3924;

        @IdRes public static final int viewId3914 = 3914;

        @IdRes public static final int viewId4051 = 4051;

        @IdRes public static final int viewId3765 = 3765;

        @IdRes public static final int viewId4044 = 4044;

        @IdRes public static final int viewId3519 = 3519;

        @IdRes public static final int viewId3740 = 3740;

        @IdRes public static final int viewId3514 = 3514;

        @IdRes public static final int viewId3504 = 3504;

        @IdRes public static final int viewId3429 = 3429;

        @IdRes public static final int viewId4122 = 4122;

        @IdRes public static final int viewId3659 = 3659;

        @IdRes public static final int viewId3683 = 3683;

        @IdRes public static final int viewId3717 = 3717;

        @IdRes public static final int viewId3595 = 3595;

        @IdRes public static final int viewId3920 = 3920;

        @IdRes public static final int viewId3824 = 3824;

        @IdRes public static final int viewId3562 = 3562;

        @IdRes public static final int viewId3635 = 3635;

        @IdRes public static final int viewId3544 = 3544;

        @IdRes public static final int viewId3652 = 3652;

        @IdRes public static final int viewId4028 = 4028;

        @IdRes public static final int viewId4005 = 4005;

        /**
         * Largest view id, 4192. The group spans 809 possible values (4192 − 3384 + 1), of which
         * 149 are used, so a new distinct id can still fit inside the current range.
         */
        @IdRes public static final int viewId4192 = 4192;

        @IdRes public static final int viewId3937 = 3937;

        @IdRes public static final int viewId3497 = 3497;

        @IdRes public static final int viewId3474 = 3474;

        /**
         * Smallest view id, 3384, which is 6 above the largest drawable constant, drawableRes3378
         * = 3378. Keeping new ids at or above 3384 and new drawables at or below 3378 keeps the
         * two ranges apart, so no number can belong to both groups.
         */
        @IdRes public static final int viewId3384 = 3384;

        @IdRes public static final int viewId3599 = 3599;

        @IdRes public static final int viewId3460 = 3460;

        @IdRes public static final int viewId4083 = 4083;

        @IdRes public static final int viewId3699 = 3699;

        @IdRes public static final int viewId4095 = 4095;

        @IdRes public static final int viewId3462 = 3462;

        @IdRes public static final int viewId3441 = 3441;

        @IdRes public static final int viewId3726 = 3726;

        @IdRes public static final int viewId3803 = 3803;

        @IdRes public static final int viewId4138 = 4138;

        @IdRes public static final int viewId3517 = 3517;

        @IdRes public static final int viewId3648 = 3648;

        @IdRes public static final int viewId4087 = 4087;

        @IdRes public static final int viewId4032 = 4032;

        @IdRes public static final int viewId3820 = 3820;

        @IdRes public static final int viewId3385 = 3385;

        @IdRes public static final int viewId3621 = 3621;

        @IdRes public static final int viewId4148 = 4148;

        @IdRes public static final int viewId3448 = 3448;

        @IdRes public static final int viewId3560 = 3560;

        @IdRes public static final int viewId3493 = 3493;

        @IdRes public static final int viewId3637 = 3637;

        @IdRes public static final int viewId3895 = 3895;

        @IdRes public static final int viewId3789 = 3789;

        @IdRes public static final int viewId3691 = 3691;

        @IdRes public static final int viewId3840 = 3840;

        @IdRes public static final int viewId3746 = 3746;

        @IdRes public static final int viewId4145 = 4145;

        @IdRes public static final int viewId3682 = 3682;

        @IdRes public static final int viewId3828 = 3828;

        @IdRes public static final int viewId3710 = 3710;

        /**
         * Every id in this group is positive, so none can be mistaken for View.NO_ID (-1), the
         * value Android uses for a view without an id.
         */
        @IdRes public static final int viewId3855 = 3855;

        @IdRes public static final int viewId4187 = 4187;

        @IdRes public static final int viewId4153 = 4153;

        @IdRes public static final int viewId3767 = 3767;

        @IdRes public static final int viewId3958 = 3958;

        @IdRes public static final int viewId4130 = 4130;

        @IdRes public static final int viewId4110 = 4110;

        @IdRes public static final int viewId4008 = 4008;

        @IdRes public static final int viewId3594 = 3594;

        @IdRes public static final int viewId4045 = 4045;

        @IdRes public static final int viewId3805 = 3805;

        @IdRes public static final int viewId4101 = 4101;

        @IdRes public static final int viewId3492 = 3492;

        @IdRes public static final int viewId4127 = 4127;

        @IdRes public static final int viewId4150 = 4150;

        @IdRes public static final int viewId3923 = 3923;

        @IdRes public static final int viewId4159 = 4159;

        @IdRes public static final int viewId3485 = 3485;

        @IdRes public static final int viewId3808 = 3808;

        @IdRes public static final int viewId3825 = 3825;

        @IdRes public static final int viewId3847 = 3847;

        @IdRes public static final int viewId3468 = 3468;

        @IdRes public static final int viewId3505 = 3505;

        @IdRes public static final int viewId3704 = 3704;

        @IdRes public static final int viewId3760 = 3760;

        @IdRes public static final int viewId3437 = 3437;

        @IdRes public static final int viewId3432 = 3432;

        @IdRes public static final int viewId3491 = 3491;

        @IdRes public static final int viewId4056 = 4056;

        @IdRes public static final int viewId3949 = 3949;

        @IdRes public static final int viewId4142 = 4142;

        @IdRes public static final int viewId4151 = 4151;

        @IdRes public static final int viewId3926 = 3926;

        /**
         * Neighbouring values carry no grouping of their own: 4119, 4121, 4122, 4123 and 4124 are
         * all present but declared far apart, and 4120 is absent. Only the value itself
         * distinguishes one id from another.
         */
        @IdRes public static final int viewId4119 = 4119;

        @IdRes public static final int viewId4182 = 4182;

        @IdRes public static final int viewId3515 = 3515;

        @IdRes public static final int viewId3773 = 3773;

        @IdRes public static final int viewId3894 = 3894;

        @IdRes public static final int viewId4121 = 4121;

        @IdRes public static final int viewId3529 = 3529;

        @IdRes public static final int viewId3533 = 3533;

        @IdRes public static final int viewId4084 = 4084;

        @IdRes public static final int viewId3998 = 3998;

        @IdRes public static final int viewId3458 = 3458;

        @IdRes public static final int viewId3945 = 3945;

        @IdRes public static final int viewId3528 = 3528;

        @IdRes public static final int viewId3609 = 3609;

        @IdRes public static final int viewId3400 = 3400;

        @IdRes public static final int viewId3718 = 3718;

        @IdRes public static final int viewId3863 = 3863;

        @IdRes public static final int viewId3879 = 3879;

        @IdRes public static final int viewId3948 = 3948;

        @IdRes public static final int viewId4156 = 4156;

        @IdRes public static final int viewId3833 = 3833;

        @IdRes public static final int viewId3844 = 3844;

        @IdRes public static final int viewId3690 = 3690;

        @IdRes public static final int viewId3401 = 3401;

        @IdRes public static final int viewId3694 = 3694;

        @IdRes public static final int viewId4181 = 4181;

        @IdRes public static final int viewId3918 = 3918;

        @IdRes public static final int viewId3662 = 3662;

        @IdRes public static final int viewId3732 = 3732;

        @IdRes public static final int viewId3891 = 3891;

        @IdRes public static final int viewId3928 = 3928;

        @IdRes public static final int viewId3669 = 3669;

        @IdRes public static final int viewId4123 = 4123;

        @IdRes public static final int viewId3668 = 3668;

        @IdRes public static final int viewId3878 = 3878;

        @IdRes public static final int viewId3546 = 3546;

        @IdRes public static final int viewId3411 = 3411;

        @IdRes public static final int viewId3763 = 3763;

        @IdRes public static final int viewId3835 = 3835;

        @IdRes public static final int viewId4163 = 4163;

        @IdRes public static final int viewId4081 = 4081;

        @IdRes public static final int viewId3884 = 3884;

        @IdRes public static final int viewId4136 = 4136;

        /**
         * Last id entry. Because entries follow no sorted order, search the file by value, or by
         * the number in the name, to check whether an id already exists before adding one.
         */
        @IdRes public static final int viewId4080 = 4080;
    }

    public static final class DrawableIds {
        /**
         * Follows the same naming rule as the id group: drawableRes2932 holds 2932. The annotation
         * is metadata for tools only, and the JVM sees an ordinary int, so mixing this up with an
         * id constant compiles and runs; only lint reports it.
         */
        @DrawableRes public static final int drawableRes2932 = 2932;

        @DrawableRes public static final int drawableRes3167 = 3167;

        @DrawableRes public static final int drawableRes2972 = 2972;

        @DrawableRes public static final int drawableRes3083 = 3083;

        @DrawableRes public static final int drawableRes3135 = 3135;

        @DrawableRes public static final int drawableRes3256 = 3256;

        @DrawableRes public static final int drawableRes3215 = 3215;

        @DrawableRes public static final int drawableRes3058 = 3058;

        @DrawableRes public static final int drawableRes3004 = 3004;

        @DrawableRes public static final int drawableRes3271 = 3271;

        @DrawableRes public static final int drawableRes2968 = 2968;

        @DrawableRes public static final int drawableRes3111 = 3111;

        /**
         * Largest drawable value, 3378, the one closest to the id range, whose lowest entry is
         * 3384. A new drawable from 3379 to 3383 would still miss every current id, but anything
         * from 3384 up must first be checked against IdResIds.
         */
        @DrawableRes public static final int drawableRes3378 = 3378;

        @DrawableRes public static final int drawableRes3222 = 3222;

        @DrawableRes public static final int drawableRes3324 = 3324;

        @DrawableRes public static final int drawableRes2931 = 2931;

        @DrawableRes public static final int drawableRes3246 = 3246;

        @DrawableRes public static final int drawableRes2995 = 2995;

        @DrawableRes public static final int drawableRes3177 = 3177;

        @DrawableRes public static final int drawableRes3037 = 3037;

        @DrawableRes public static final int drawableRes3036 = 3036;

        @DrawableRes public static final int drawableRes3366 = 3366;

        @DrawableRes public static final int drawableRes3000 = 3000;

        @DrawableRes public static final int drawableRes3253 = 3253;

        @DrawableRes public static final int drawableRes2975 = 2975;

        @DrawableRes public static final int drawableRes3153 = 3153;

        @DrawableRes public static final int drawableRes3002 = 3002;

        @DrawableRes public static final int drawableRes3370 = 3370;

        @DrawableRes public static final int drawableRes2960 = 2960;

        @DrawableRes public static final int drawableRes3172 = 3172;

        @DrawableRes public static final int drawableRes3124 = 3124;

        @DrawableRes public static final int drawableRes3365 = 3365;

        @DrawableRes public static final int drawableRes2967 = 2967;

        @DrawableRes public static final int drawableRes2958 = 2958;

        @DrawableRes public static final int drawableRes3150 = 3150;

        @DrawableRes public static final int drawableRes3235 = 3235;

        @DrawableRes public static final int drawableRes2950 = 2950;

        @DrawableRes public static final int drawableRes3017 = 3017;

        @DrawableRes public static final int drawableRes3292 = 3292;

        @DrawableRes public static final int drawableRes3296 = 3296;

        @DrawableRes public static final int drawableRes3030 = 3030;

        @DrawableRes public static final int drawableRes3128 = 3128;

        @DrawableRes public static final int drawableRes3334 = 3334;

        @DrawableRes public static final int drawableRes3241 = 3241;

        @DrawableRes public static final int drawableRes3165 = 3165;

        @DrawableRes public static final int drawableRes3286 = 3286;

        @DrawableRes public static final int drawableRes3091 = 3091;

        @DrawableRes public static final int drawableRes3305 = 3305;

        @DrawableRes public static final int drawableRes3340 = 3340;

        @DrawableRes public static final int drawableRes3021 = 3021;

        @DrawableRes public static final int drawableRes3113 = 3113;

        @DrawableRes public static final int drawableRes3229 = 3229;

        @DrawableRes public static final int drawableRes2943 = 2943;

        @DrawableRes public static final int drawableRes3138 = 3138;

        @DrawableRes public static final int drawableRes3270 = 3270;

        @DrawableRes public static final int drawableRes3323 = 3323;

        @DrawableRes public static final int drawableRes3132 = 3132;

        @DrawableRes public static final int drawableRes2973 = 2973;

        @DrawableRes public static final int drawableRes3283 = 3283;

        @DrawableRes public static final int drawableRes3089 = 3089;

        @DrawableRes public static final int drawableRes3075 = 3075;

        @DrawableRes public static final int drawableRes3088 = 3088;

        @DrawableRes public static final int drawableRes3145 = 3145;

        @DrawableRes public static final int drawableRes2939 = 2939;

        @DrawableRes public static final int drawableRes3095 = 3095;

        @DrawableRes public static final int drawableRes3099 = 3099;

        @DrawableRes public static final int drawableRes2984 = 2984;

        @DrawableRes public static final int drawableRes3043 = 3043;

        @DrawableRes public static final int drawableRes3161 = 3161;

        @DrawableRes public static final int drawableRes2940 = 2940;

        @DrawableRes public static final int drawableRes3269 = 3269;

        @DrawableRes public static final int drawableRes3080 = 3080;

        @DrawableRes public static final int drawableRes2964 = 2964;

        @DrawableRes public static final int drawableRes3251 = 3251;

        @DrawableRes public static final int drawableRes3061 = 3061;

        @DrawableRes public static final int drawableRes3056 = 3056;

        @DrawableRes public static final int drawableRes3225 = 3225;

        @DrawableRes public static final int drawableRes3171 = 3171;

        @DrawableRes public static final int drawableRes3262 = 3262;

        @DrawableRes public static final int drawableRes3103 = 3103;

        @DrawableRes public static final int drawableRes3192 = 3192;

        @DrawableRes public static final int drawableRes3309 = 3309;

        @DrawableRes public static final int drawableRes2969 = 2969;

        @DrawableRes public static final int drawableRes3102 = 3102;

        @DrawableRes public static final int drawableRes3338 = 3338;

        @DrawableRes public static final int drawableRes3149 = 3149;

        @DrawableRes public static final int drawableRes3234 = 3234;

        @DrawableRes public static final int drawableRes3162 = 3162;

        @DrawableRes public static final int drawableRes3118 = 3118;

        @DrawableRes public static final int drawableRes3127 = 3127;

        @DrawableRes public static final int drawableRes3087 = 3087;

        @DrawableRes public static final int drawableRes3020 = 3020;

        @DrawableRes public static final int drawableRes3170 = 3170;

        /**
         * These are constant expressions, as are the id fields, so they can appear anywhere Java
         * needs a compile-time constant, such as a case label or an annotation argument. Any such
         * use also fixes the number into the using class at compile time.
         */
        @DrawableRes public static final int drawableRes3352 = 3352;

        @DrawableRes public static final int drawableRes3257 = 3257;

        @DrawableRes public static final int drawableRes3189 = 3189;

        @DrawableRes public static final int drawableRes3160 = 3160;

        @DrawableRes public static final int drawableRes3031 = 3031;

        @DrawableRes public static final int drawableRes3194 = 3194;

        @DrawableRes public static final int drawableRes3299 = 3299;

        @DrawableRes public static final int drawableRes3042 = 3042;

        @DrawableRes public static final int drawableRes3341 = 3341;

        @DrawableRes public static final int drawableRes3310 = 3310;

        @DrawableRes public static final int drawableRes3307 = 3307;

        @DrawableRes public static final int drawableRes3304 = 3304;

        @DrawableRes public static final int drawableRes3176 = 3176;

        @DrawableRes public static final int drawableRes3273 = 3273;

        @DrawableRes public static final int drawableRes3121 = 3121;

        @DrawableRes public static final int drawableRes3233 = 3233;

        @DrawableRes public static final int drawableRes3139 = 3139;

        @DrawableRes public static final int drawableRes3144 = 3144;

        @DrawableRes public static final int drawableRes3048 = 3048;

        @DrawableRes public static final int drawableRes3175 = 3175;

        @DrawableRes public static final int drawableRes2970 = 2970;

        @DrawableRes public static final int drawableRes3260 = 3260;

        @DrawableRes public static final int drawableRes3259 = 3259;

        @DrawableRes public static final int drawableRes3059 = 3059;

        @DrawableRes public static final int drawableRes3237 = 3237;

        @DrawableRes public static final int drawableRes3184 = 3184;

        @DrawableRes public static final int drawableRes3240 = 3240;

        @DrawableRes public static final int drawableRes2990 = 2990;

        @DrawableRes public static final int drawableRes3198 = 3198;

        @DrawableRes public static final int drawableRes2934 = 2934;

        @DrawableRes public static final int drawableRes3287 = 3287;

        @DrawableRes public static final int drawableRes3220 = 3220;

        @DrawableRes public static final int drawableRes2951 = 2951;

        @DrawableRes public static final int drawableRes3328 = 3328;

        @DrawableRes public static final int drawableRes3302 = 3302;

        @DrawableRes public static final int drawableRes3342 = 3342;

        /**
         * Contiguous values exist here too: 3000, 3001, 3002, 3003 and 3004 are all defined, yet
         * they are declared at scattered positions. Their order in the file says nothing about
         * their values.
         */
        @DrawableRes public static final int drawableRes3003 = 3003;

        @DrawableRes public static final int drawableRes3001 = 3001;

        @DrawableRes public static final int drawableRes3188 = 3188;

        @DrawableRes public static final int drawableRes3028 = 3028;

        @DrawableRes public static final int drawableRes3345 = 3345;

        @DrawableRes public static final int drawableRes3093 = 3093;

        @DrawableRes public static final int drawableRes3254 = 3254;

        @DrawableRes public static final int drawableRes3350 = 3350;

        @DrawableRes public static final int drawableRes3024 = 3024;

        @DrawableRes public static final int drawableRes3068 = 3068;

        @DrawableRes public static final int drawableRes3133 = 3133;

        @DrawableRes public static final int drawableRes3297 = 3297;

        @DrawableRes public static final int drawableRes3322 = 3322;

        @DrawableRes public static final int drawableRes3331 = 3331;

        @DrawableRes public static final int drawableRes3009 = 3009;

        @DrawableRes public static final int drawableRes3181 = 3181;

        @DrawableRes public static final int drawableRes3268 = 3268;

        @DrawableRes public static final int drawableRes3348 = 3348;

        @DrawableRes public static final int drawableRes2936 = 2936;

        @DrawableRes public static final int drawableRes3190 = 3190;

        @DrawableRes public static final int drawableRes3163 = 3163;

        @DrawableRes public static final int drawableRes3112 = 3112;

        @DrawableRes public static final int drawableRes3212 = 3212;

        @DrawableRes public static final int drawableRes3049 = 3049;

        @DrawableRes public static final int drawableRes3214 = 3214;

        @DrawableRes public static final int drawableRes3282 = 3282;

        @DrawableRes public static final int drawableRes3326 = 3326;

        @DrawableRes public static final int drawableRes3367 = 3367;

        @DrawableRes public static final int drawableRes3085 = 3085;

        @DrawableRes public static final int drawableRes2937 = 2937;

        @DrawableRes public static final int drawableRes3070 = 3070;

        @DrawableRes public static final int drawableRes3325 = 3325;

        @DrawableRes public static final int drawableRes3301 = 3301;

        @DrawableRes public static final int drawableRes3109 = 3109;

        @DrawableRes public static final int drawableRes3178 = 3178;

        @DrawableRes public static final int drawableRes3131 = 3131;

        @DrawableRes public static final int drawableRes3298 = 3298;

        @DrawableRes public static final int drawableRes3096 = 3096;

        @DrawableRes public static final int drawableRes3221 = 3221;

        @DrawableRes public static final int drawableRes3166 = 3166;

        @DrawableRes public static final int drawableRes3375 = 3375;

        @DrawableRes public static final int drawableRes3329 = 3329;

        /**
         * Smallest drawable value, 2927. The group spans 452 possible numbers (3378 − 2927 + 1),
         * of which 187 are used, so adding a drawable below 3378 rarely needs the range to grow
         * toward the ids.
         */
        @DrawableRes public static final int drawableRes2927 = 2927;

        @DrawableRes public static final int drawableRes3277 = 3277;

        @DrawableRes public static final int drawableRes3362 = 3362;

        @DrawableRes public static final int drawableRes3100 = 3100;

        @DrawableRes public static final int drawableRes3057 = 3057;

        @DrawableRes public static final int drawableRes3182 = 3182;

        @DrawableRes public static final int drawableRes3278 = 3278;

        @DrawableRes public static final int drawableRes3079 = 3079;

        @DrawableRes public static final int drawableRes3125 = 3125;

        @DrawableRes public static final int drawableRes2963 = 2963;

        @DrawableRes public static final int drawableRes3346 = 3346;

        @DrawableRes public static final int drawableRes3066 = 3066;

        @DrawableRes public static final int drawableRes3327 = 3327;

        @DrawableRes public static final int drawableRes3289 = 3289;

        @DrawableRes public static final int drawableRes2987 = 2987;

        /**
         * Final drawable entry. Removing a constant breaks compilation of any source that names
         * it. Classes compiled earlier keep working with the number that was inlined into them, so
         * both must be rebuilt together to stay consistent.
         */
        @DrawableRes public static final int drawableRes3154 = 3154;
    }
}
