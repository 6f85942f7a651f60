package unnamed;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Resource id holder with drawable and dimension id constants.
 */
public final class ResourceIds2 {

    /**
     * Holds drawable resource id references.
     */
    public static final class DrawableIds {

        @DrawableRes
        public static final int drawableRes2928 = 2928;

        /**
         * Drawable constants run in strictly ascending order with no repeated values. Gaps such as
         * 2931, 2934 or 2936 are numbers that simply have no constant in this class. Adding one of
         * them means inserting it at its sorted place and checking that the value is not already
         * used here.
         */
        @DrawableRes
        public static final int drawableRes2929 = 2929;

        @DrawableRes
        public static final int drawableRes2930 = 2930;

        @DrawableRes
        public static final int drawableRes2932 = 2932;

        @DrawableRes
        public static final int drawableRes2933 = 2933;

        @DrawableRes
        public static final int drawableRes2935 = 2935;

        @DrawableRes
        public static final int drawableRes2938 = 2938;

        @DrawableRes
        public static final int drawableRes2941 = 2941;

        @DrawableRes
        public static final int drawableRes2942 = 2942;

        @DrawableRes
        public static final int drawableRes2944 = 2944;

        @DrawableRes
        public static final int drawableRes2945 = 2945;

        @DrawableRes
        public static final int drawableRes2946 = 2946;

        @DrawableRes
        public static final int drawableRes2947 = 2947;

        @DrawableRes
        public static final int drawableRes2948 = 2948;

        @DrawableRes
        public static final int drawableRes2949 = 2949;

        @DrawableRes
        public static final int drawableRes2952 = 2952;

        @DrawableRes
        public static final int drawableRes2953 = 2953;

        @DrawableRes
        public static final int drawableRes2954 = 2954;

        @DrawableRes
        public static final int drawableRes2955 = 2955;

        @DrawableRes
        public static final int drawableRes2956 = 2956;

        @DrawableRes
        public static final int drawableRes2957 = 2957;

        @DrawableRes
        public static final int drawableRes2959 = 2959;

        @DrawableRes
        public static final int drawableRes2961 = 2961;

        @DrawableRes
        public static final int drawableRes2962 = 2962;

        @DrawableRes
        public static final int drawableRes2965 = 2965;

        @DrawableRes
        public static final int drawableRes2966 = 2966;

        @DrawableRes
        public static final int drawableRes2971 = 2971;

        @DrawableRes
        public static final int drawableRes2974 = 2974;

        @DrawableRes
        public static final int drawableRes2976 = 2976;

        @DrawableRes
        public static final int drawableRes2977 = 2977;

        @DrawableRes
        public static final int drawableRes2978 = 2978;

        @DrawableRes
        public static final int drawableRes2979 = 2979;

        @DrawableRes
        public static final int drawableRes2980 = 2980;

        @DrawableRes
        public static final int drawableRes2981 = 2981;

        @DrawableRes
        public static final int drawableRes2982 = 2982;

        @DrawableRes
        public static final int drawableRes2983 = 2983;

        @DrawableRes
        public static final int drawableRes2985 = 2985;

        @DrawableRes
        public static final int drawableRes2986 = 2986;

        @DrawableRes
        public static final int drawableRes2988 = 2988;

        @DrawableRes
        public static final int drawableRes2989 = 2989;

        @DrawableRes
        public static final int drawableRes2991 = 2991;

        @DrawableRes
        public static final int drawableRes2992 = 2992;

        @DrawableRes
        public static final int drawableRes2993 = 2993;

        @DrawableRes
        public static final int drawableRes2994 = 2994;

        @DrawableRes
        public static final int drawableRes2996 = 2996;

        @DrawableRes
        public static final int drawableRes2997 = 2997;

        @DrawableRes
        public static final int drawableRes2998 = 2998;

        @DrawableRes
        public static final int drawableRes2999 = 2999;

        /**
         * The values jump from 2999 to 3005 here. This is only a gap in the sequence, since
         * nothing in this class depends on the drawable values being contiguous.
         */
        @DrawableRes
        public static final int drawableRes3005 = 3005;

        @DrawableRes
        public static final int drawableRes3006 = 3006;

        @DrawableRes
        public static final int drawableRes3007 = 3007;

        @DrawableRes
        public static final int drawableRes3008 = 3008;

        @DrawableRes
        public static final int drawableRes3010 = 3010;

        @DrawableRes
        public static final int drawableRes3011 = 3011;

        @DrawableRes
        public static final int drawableRes3012 = 3012;

        @DrawableRes
        public static final int drawableRes3013 = 3013;

        @DrawableRes
        public static final int drawableRes3014 = 3014;

        @DrawableRes
        public static final int drawableRes3015 = 3015;

        @DrawableRes
        public static final int drawableRes3016 = 3016;

        @DrawableRes
        public static final int drawableRes3018 = 3018;

        @DrawableRes
        public static final int drawableRes3019 = 3019;

        @DrawableRes
        public static final int drawableRes3022 = 3022;

        @DrawableRes
        public static final int drawableRes3023 = 3023;

        @DrawableRes
        public static final int drawableRes3025 = 3025;

        @DrawableRes
        public static final int drawableRes3026 = 3026;

        @DrawableRes
        public static final int drawableRes3027 = 3027;

        @DrawableRes
        public static final int drawableRes3029 = 3029;

        @DrawableRes
        public static final int drawableRes3032 = 3032;

        @DrawableRes
        public static final int drawableRes3033 = 3033;

        @DrawableRes
        public static final int drawableRes3034 = 3034;

        @DrawableRes
        public static final int drawableRes3035 = 3035;

        @DrawableRes
        public static final int drawableRes3038 = 3038;

        @DrawableRes
        public static final int drawableRes3039 = 3039;

        @DrawableRes
        public static final int drawableRes3040 = 3040;

        @DrawableRes
        public static final int drawableRes3041 = 3041;

        @DrawableRes
        public static final int drawableRes3044 = 3044;

        @DrawableRes
        public static final int drawableRes3045 = 3045;

        @DrawableRes
        public static final int drawableRes3046 = 3046;

        @DrawableRes
        public static final int drawableRes3047 = 3047;

        @DrawableRes
        public static final int drawableRes3050 = 3050;

        @DrawableRes
        public static final int drawableRes3051 = 3051;

        @DrawableRes
        public static final int drawableRes3052 = 3052;

        @DrawableRes
        public static final int drawableRes3053 = 3053;

        @DrawableRes
        public static final int drawableRes3054 = 3054;

        @DrawableRes
        public static final int drawableRes3055 = 3055;

        @DrawableRes
        public static final int drawableRes3060 = 3060;

        @DrawableRes
        public static final int drawableRes3062 = 3062;

        @DrawableRes
        public static final int drawableRes3063 = 3063;

        @DrawableRes
        public static final int drawableRes3064 = 3064;

        @DrawableRes
        public static final int drawableRes3065 = 3065;

        @DrawableRes
        public static final int drawableRes3067 = 3067;

        @DrawableRes
        public static final int drawableRes3069 = 3069;

        @DrawableRes
        public static final int drawableRes3071 = 3071;

        @DrawableRes
        public static final int drawableRes3072 = 3072;

        @DrawableRes
        public static final int drawableRes3073 = 3073;

        @DrawableRes
        public static final int drawableRes3074 = 3074;

        @DrawableRes
        public static final int drawableRes3076 = 3076;

        @DrawableRes
        public static final int drawableRes3077 = 3077;

        @DrawableRes
        public static final int drawableRes3078 = 3078;

        @DrawableRes
        public static final int drawableRes3081 = 3081;

        @DrawableRes
        public static final int drawableRes3082 = 3082;

        @DrawableRes
        public static final int drawableRes3084 = 3084;

        @DrawableRes
        public static final int drawableRes3086 = 3086;

        @DrawableRes
        public static final int drawableRes3090 = 3090;

        @DrawableRes
        public static final int drawableRes3092 = 3092;

        @DrawableRes
        public static final int drawableRes3094 = 3094;

        @DrawableRes
        public static final int drawableRes3097 = 3097;

        @DrawableRes
        public static final int drawableRes3098 = 3098;

        @DrawableRes
        public static final int drawableRes3101 = 3101;

        @DrawableRes
        public static final int drawableRes3104 = 3104;

        @DrawableRes
        public static final int drawableRes3105 = 3105;

        @DrawableRes
        public static final int drawableRes3106 = 3106;

        @DrawableRes
        public static final int drawableRes3107 = 3107;

        @DrawableRes
        public static final int drawableRes3108 = 3108;

        @DrawableRes
        public static final int drawableRes3110 = 3110;

        @DrawableRes
        public static final int drawableRes3114 = 3114;

        @DrawableRes
        public static final int drawableRes3115 = 3115;

        @DrawableRes
        public static final int drawableRes3116 = 3116;

        @DrawableRes
        public static final int drawableRes3117 = 3117;

        @DrawableRes
        public static final int drawableRes3119 = 3119;

        @DrawableRes
        public static final int drawableRes3120 = 3120;

        @DrawableRes
        public static final int drawableRes3122 = 3122;

        @DrawableRes
        public static final int drawableRes3123 = 3123;

        @DrawableRes
        public static final int drawableRes3126 = 3126;

        @DrawableRes
        public static final int drawableRes3129 = 3129;

        @DrawableRes
        public static final int drawableRes3130 = 3130;

        @DrawableRes
        public static final int drawableRes3134 = 3134;

        @DrawableRes
        public static final int drawableRes3136 = 3136;

        @DrawableRes
        public static final int drawableRes3137 = 3137;

        @DrawableRes
        public static final int drawableRes3140 = 3140;

        @DrawableRes
        public static final int drawableRes3141 = 3141;

        @DrawableRes
        public static final int drawableRes3142 = 3142;

        @DrawableRes
        public static final int drawableRes3143 = 3143;

        @DrawableRes
        public static final int drawableRes3146 = 3146;

        @DrawableRes
        public static final int drawableRes3147 = 3147;

        @DrawableRes
        public static final int drawableRes3148 = 3148;

        @DrawableRes
        public static final int drawableRes3151 = 3151;

        @DrawableRes
        public static final int drawableRes3152 = 3152;

        @DrawableRes
        public static final int drawableRes3155 = 3155;

        @DrawableRes
        public static final int drawableRes3156 = 3156;

        @DrawableRes
        public static final int drawableRes3157 = 3157;

        @DrawableRes
        public static final int drawableRes3158 = 3158;

        @DrawableRes
        public static final int drawableRes3159 = 3159;

        @DrawableRes
        public static final int drawableRes3164 = 3164;

        @DrawableRes
        public static final int drawableRes3168 = 3168;

        @DrawableRes
        public static final int drawableRes3169 = 3169;

        @DrawableRes
        public static final int drawableRes3173 = 3173;

        @DrawableRes
        public static final int drawableRes3174 = 3174;

        @DrawableRes
        public static final int drawableRes3179 = 3179;

        @DrawableRes
        public static final int drawableRes3180 = 3180;

        @DrawableRes
        public static final int drawableRes3183 = 3183;

        @DrawableRes
        public static final int drawableRes3185 = 3185;

        @DrawableRes
        public static final int drawableRes3186 = 3186;

        @DrawableRes
        public static final int drawableRes3187 = 3187;

        @DrawableRes
        public static final int drawableRes3191 = 3191;

        @DrawableRes
        public static final int drawableRes3193 = 3193;

        @DrawableRes
        public static final int drawableRes3195 = 3195;

        @DrawableRes
        public static final int drawableRes3196 = 3196;

        @DrawableRes
        public static final int drawableRes3197 = 3197;

        @DrawableRes
        public static final int drawableRes3199 = 3199;

        @DrawableRes
        public static final int drawableRes3200 = 3200;

        @DrawableRes
        public static final int drawableRes3201 = 3201;

        @DrawableRes
        public static final int drawableRes3202 = 3202;

        @DrawableRes
        public static final int drawableRes3203 = 3203;

        @DrawableRes
        public static final int drawableRes3204 = 3204;

        @DrawableRes
        public static final int drawableRes3205 = 3205;

        @DrawableRes
        public static final int drawableRes3206 = 3206;

        @DrawableRes
        public static final int drawableRes3207 = 3207;

        @DrawableRes
        public static final int drawableRes3208 = 3208;

        @DrawableRes
        public static final int drawableRes3209 = 3209;

        @DrawableRes
        public static final int drawableRes3210 = 3210;

        @DrawableRes
        public static final int drawableRes3211 = 3211;

        @DrawableRes
        public static final int drawableRes3213 = 3213;

        @DrawableRes
        public static final int drawableRes3216 = 3216;

        @DrawableRes
        public static final int drawableRes3217 = 3217;

        @DrawableRes
        public static final int drawableRes3218 = 3218;

        @DrawableRes
        public static final int drawableRes3219 = 3219;

        @DrawableRes
        public static final int drawableRes3223 = 3223;

        @DrawableRes
        public static final int drawableRes3224 = 3224;

        @DrawableRes
        public static final int drawableRes3226 = 3226;

        @DrawableRes
        public static final int drawableRes3227 = 3227;

        @DrawableRes
        public static final int drawableRes3228 = 3228;

        @DrawableRes
        public static final int drawableRes3230 = 3230;

        @DrawableRes
        public static final int drawableRes3231 = 3231;

        @DrawableRes
        public static final int drawableRes3232 = 3232;

        @DrawableRes
        public static final int drawableRes3236 = 3236;

        @DrawableRes
        public static final int drawableRes3238 = 3238;

        @DrawableRes
        public static final int drawableRes3239 = 3239;

        @DrawableRes
        public static final int drawableRes3242 = 3242;

        @DrawableRes
        public static final int drawableRes3243 = 3243;

        @DrawableRes
        public static final int drawableRes3244 = 3244;

        @DrawableRes
        public static final int drawableRes3245 = 3245;

        @DrawableRes
        public static final int drawableRes3247 = 3247;

        @DrawableRes
        public static final int drawableRes3248 = 3248;

        @DrawableRes
        public static final int drawableRes3249 = 3249;

        @DrawableRes
        public static final int drawableRes3250 = 3250;

        @DrawableRes
        public static final int drawableRes3252 = 3252;

        @DrawableRes
        public static final int drawableRes3255 = 3255;

        @DrawableRes
        public static final int drawableRes3258 = 3258;

        @DrawableRes
        public static final int drawableRes3261 = 3261;

        @DrawableRes
        public static final int drawableRes3263 = 3263;

        @DrawableRes
        public static final int drawableRes3264 = 3264;

        @DrawableRes
        public static final int drawableRes3265 = 3265;

        @DrawableRes
        public static final int drawableRes3266 = 3266;

        @DrawableRes
        public static final int drawableRes3267 = 3267;

        @DrawableRes
        public static final int drawableRes3272 = 3272;

        @DrawableRes
        public static final int drawableRes3274 = 3274;

        @DrawableRes
        public static final int drawableRes3275 = 3275;

        @DrawableRes
        public static final int drawableRes3276 = 3276;

        @DrawableRes
        public static final int drawableRes3279 = 3279;

        @DrawableRes
        public static final int drawableRes3280 = 3280;

        @DrawableRes
        public static final int drawableRes3281 = 3281;

        @DrawableRes
        public static final int drawableRes3284 = 3284;

        @DrawableRes
        public static final int drawableRes3285 = 3285;

        @DrawableRes
        public static final int drawableRes3288 = 3288;

        @DrawableRes
        public static final int drawableRes3290 = 3290;

        @DrawableRes
        public static final int drawableRes3291 = 3291;

        @DrawableRes
        public static final int drawableRes3293 = 3293;

        @DrawableRes
        public static final int drawableRes3294 = 3294;

        @DrawableRes
        public static final int drawableRes3295 = 3295;

        @DrawableRes
        public static final int drawableRes3300 = 3300;

        @DrawableRes
        public static final int drawableRes3303 = 3303;

        @DrawableRes
        public static final int drawableRes3306 = 3306;

        @DrawableRes
        public static final int drawableRes3308 = 3308;

        @DrawableRes
        public static final int drawableRes3311 = 3311;

        @DrawableRes
        public static final int drawableRes3312 = 3312;

        @DrawableRes
        public static final int drawableRes3313 = 3313;

        @DrawableRes
        public static final int drawableRes3314 = 3314;

        @DrawableRes
        public static final int drawableRes3315 = 3315;

        @DrawableRes
        public static final int drawableRes3316 = 3316;

        @DrawableRes
        public static final int drawableRes3317 = 3317;

        @DrawableRes
        public static final int drawableRes3318 = 3318;

        @DrawableRes
        public static final int drawableRes3319 = 3319;

        @DrawableRes
        public static final int drawableRes3320 = 3320;

        @DrawableRes
        public static final int drawableRes3321 = 3321;

        /**
         * The values jump from 3321 to 3330 here, the largest gap among the drawable ids. As with
         * the other gaps, no code in this class relies on neighbouring numbers.
         */
        @DrawableRes
        public static final int drawableRes3330 = 3330;

        @DrawableRes
        public static final int drawableRes3332 = 3332;

        @DrawableRes
        public static final int drawableRes3333 = 3333;

        @DrawableRes
        public static final int drawableRes3335 = 3335;

        @DrawableRes
        public static final int drawableRes3336 = 3336;

        @DrawableRes
        public static final int drawableRes3337 = 3337;

        @DrawableRes
        public static final int drawableRes3339 = 3339;

        @DrawableRes
        public static final int drawableRes3343 = 3343;

        @DrawableRes
        public static final int drawableRes3344 = 3344;

        @DrawableRes
        public static final int drawableRes3347 = 3347;

        @DrawableRes
        public static final int drawableRes3349 = 3349;

        @DrawableRes
        public static final int drawableRes3351 = 3351;

        @DrawableRes
        public static final int drawableRes3353 = 3353;

        @DrawableRes
        public static final int drawableRes3354 = 3354;

        @DrawableRes
        public static final int drawableRes3355 = 3355;

        @DrawableRes
        public static final int drawableRes3356 = 3356;

        @DrawableRes
        public static final int drawableRes3357 = 3357;

        @DrawableRes
        public static final int drawableRes3358 = 3358;

        @DrawableRes
        public static final int drawableRes3359 = 3359;

        @DrawableRes
        public static final int drawableRes3360 = 3360;

        @DrawableRes
        public static final int drawableRes3361 = 3361;

        @DrawableRes
        public static final int drawableRes3363 = 3363;

        @DrawableRes
        public static final int drawableRes3364 = 3364;

        @DrawableRes
        public static final int drawableRes3368 = 3368;

        @DrawableRes
        public static final int drawableRes3369 = 3369;

        @DrawableRes
        public static final int drawableRes3371 = 3371;

        @DrawableRes
        public static final int drawableRes3372 = 3372;

        @DrawableRes
        public static final int drawableRes3373 = 3373;

        @DrawableRes
        public static final int drawableRes3374 = 3374;

        @DrawableRes
        public static final int drawableRes3376 = 3376;

        /**
         * This is the last and highest drawable id, 3377. Every drawable value in this class lies
         * between 2928 and 3377. None falls in the 1510 to 2897 range used by the dimension
         * constants below, so no number appears in both nested classes.
         */
        @DrawableRes
        public static final int drawableRes3377 = 3377;
    }

    /**
     * Holds dimension resource id references.
     */
    public static final class Dimen {

        @DimenRes
        public static final int dimen1510 = 1510;

        /**
         * Dimension constants also run in strictly ascending order without repeats. Their gaps are
         * much wider than among the drawable ids, for example 1510, then 1547, then 1551. A new
         * constant belongs at its sorted position.
         */
        @DimenRes
        public static final int dimenRes1547 = 1547;

        @DimenRes
        public static final int dimenRes1551 = 1551;

        @DimenRes
        public static final int dimenRes1583 = 1583;

        @DimenRes
        public static final int dimenRes1637 = 1637;

        @DimenRes
        public static final int dimenRes1662 = 1662;

        @DimenRes
        public static final int dimenRes1690 = 1690;

        @DimenRes
        public static final int dimenRes1714 = 1714;

        @DimenRes
        public static final int dimenRes1746 = 1746;

        @DimenRes
        public static final int dimenRes1794 = 1794;

        @DimenRes
        public static final int dimenRes1835 = 1835;

        @DimenRes
        public static final int dimenRes1850 = 1850;

        @DimenRes
        public static final int dimenRes1957 = 1957;

        @DimenRes
        public static final int dimenRes1975 = 1975;

        @DimenRes
        public static final int dimenRes1994 = 1994;

        @DimenRes
        public static final int dimenRes2023 = 2023;

        @DimenRes
        public static final int dimenRes2066 = 2066;

        @DimenRes
        public static final int dimenRes2107 = 2107;

        @DimenRes
        public static final int dimenRes2141 = 2141;

        /**
         * The values 2145 and 2146 are adjacent, as are 2152 and 2153 further down. Adjacent
         * values are still separate ids, and each name must keep its own number.
         */
        @DimenRes
        public static final int dimenRes2145 = 2145;

        @DimenRes
        public static final int dimenRes2146 = 2146;

        @DimenRes
        public static final int dimenRes2152 = 2152;

        @DimenRes
        public static final int dimenRes2153 = 2153;

        @DimenRes
        public static final int dimenRes2157 = 2157;

        @DimenRes
        public static final int dimenRes2163 = 2163;

        @DimenRes
        public static final int dimenRes2175 = 2175;

        @DimenRes
        public static final int dimenRes2209 = 2209;

        @DimenRes
        public static final int dimenRes2258 = 2258;

        @DimenRes
        public static final int dimenRes2260 = 2260;

        @DimenRes
        public static final int dimenRes2291 = 2291;

        @DimenRes
        public static final int dimenRes2300 = 2300;

        @DimenRes
        public static final int dimenRes2318 = 2318;

        @DimenRes
        public static final int dimenRes2320 = 2320;

        @DimenRes
        public static final int dimenRes2323 = 2323;

        @DimenRes
        public static final int dimenRes2329 = 2329;

        @DimenRes
        public static final int dimenRes2356 = 2356;

        @DimenRes
        public static final int dimenRes2392 = 2392;

        @DimenRes
        public static final int dimenRes2442 = 2442;

        @DimenRes
        public static final int dimenRes2454 = 2454;

        @DimenRes
        public static final int dimenRes2470 = 2470;

        @DimenRes
        public static final int dimenRes2493 = 2493;

        @DimenRes
        public static final int dimenRes2499 = 2499;

        @DimenRes
        public static final int dimenRes2539 = 2539;

        @DimenRes
        public static final int dimenRes2555 = 2555;

        @DimenRes
        public static final int dimenRes2571 = 2571;

        @DimenRes
        public static final int dimenRes2586 = 2586;

        @DimenRes
        public static final int dimenRes2593 = 2593;

        @DimenRes
        public static final int dimenRes2638 = 2638;

        @DimenRes
        public static final int dimenRes2661 = 2661;

        @DimenRes
        public static final int dimenRes2708 = 2708;

        @DimenRes
        public static final int dimenRes2723 = 2723;

        @DimenRes
        public static final int dimenRes2736 = 2736;

        @DimenRes
        public static final int dimenRes2746 = 2746;

        @DimenRes
        public static final int dimenRes2785 = 2785;

        @DimenRes
        public static final int dimenRes2795 = 2795;

        /**
         * The values 2795 and 2796 are adjacent, so neither of these two constants can be shifted
         * by one without colliding with the other.
         */
        @DimenRes
        public static final int dimenRes2796 = 2796;

        @DimenRes
        public static final int dimenRes2801 = 2801;

        @DimenRes
        public static final int dimenRes2853 = 2853;

        @DimenRes
        public static final int dimenRes2893 = 2893;

        /**
         * This is the highest dimension id, 2897, which is still below the lowest drawable id of
         * 2928. Any new dimension value above 2927 would fall inside the range already used by the
         * drawable constants. Before adding one, check that it does not equal an existing drawable
         * value.
         */
        @DimenRes
        public static final int dimenRes2897 = 2897;
    }
}
