package unnamed;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant,
 * and javac copies its value into each class that reads it. Changing a number here does nothing
 * for callers that are already compiled until they are rebuilt too. Because they are constant
 * expressions, the fields can also serve as switch case labels, and two equal values in one switch
 * will not compile.
 */
public final class ResourceIds2 {

    /**
     * This holds twenty-eight consecutive values, 4193 through 4220 (4220 - 4193 + 1 = 28), with
     * no gaps, unlike the id block. Each name ends in its own value, so renumbering an entry means
     * changing the name and the number together. This whole range sits above the highest view id,
     * so the two holders share no number.
     */
    public static final class IntegerResIds {

        @IntegerRes
        public static final int integerRes4193 = 4193;

        @IntegerRes
        public static final int integerRes4194 = 4194;

        @IntegerRes
        public static final int integerRes4195 = 4195;

        @IntegerRes
        public static final int integerRes4196 = 4196;

        @IntegerRes
        public static final int integerRes4197 = 4197;

        @IntegerRes
        public static final int integerRes4198 = 4198;

        @IntegerRes
        public static final int integerRes4199 = 4199;

        @IntegerRes
        public static final int integerRes4200 = 4200;

        @IntegerRes
        public static final int integerRes4201 = 4201;

        @IntegerRes
        public static final int integerRes4202 = 4202;

        @IntegerRes
        public static final int integerRes4203 = 4203;

        @IntegerRes
        public static final int integerRes4204 = 4204;

        @IntegerRes
        public static final int integerRes4205 = 4205;

        @IntegerRes
        public static final int integerRes4206 = 4206;

        @IntegerRes
        public static final int integerRes4207 = 4207;

        @IntegerRes
        public static final int integerRes4208 = 4208;

        @IntegerRes
        public static final int integerRes4209 = 4209;

        @IntegerRes
        public static final int integerRes4210 = 4210;

        @IntegerRes
        public static final int integerRes4211 = 4211;

        @IntegerRes
        public static final int integerRes4212 = 4212;

        @IntegerRes
        public static final int integerRes4213 = 4213;

        @IntegerRes
        public static final int integerRes4214 = 4214;

        @IntegerRes
        public static final int integerRes4215 = 4215;

        @IntegerRes
        public static final int integerRes4216 = 4216;

        @IntegerRes
        public static final int integerRes4217 = 4217;

        @IntegerRes
        public static final int integerRes4218 = 4218;

        @IntegerRes
        public static final int integerRes4219 = 4219;

        /**
         * This is the last and highest integer entry, 4220. A new integer entry placed after it
         * would be 4221, which keeps the block free of gaps and above every view id.
         */
        @IntegerRes
        public static final int integerRes4220 = 4220;
    }

    /**
     * This holds 316 view ids in strictly ascending order from 3379 to 4191, with gaps between
     * them. For example, 3379 is followed by 3383, then 3385. Since the numbers are not dense, an
     * id cannot be found from a neighbour by adding an offset, and each one has to be reached by
     * its field. Every name ends with its own value, so a new entry must keep that match and the
     * sort order.
     */
    public static final class IdResIds {

        @IdRes
        public static final int viewId3379 = 3379;

        @IdRes
        public static final int viewId3383 = 3383;

        @IdRes
        public static final int viewId3385 = 3385;

        @IdRes
        public static final int viewId3386 = 3386;

        @IdRes
        public static final int viewId3388 = 3388;

        @IdRes
        public static final int viewId3389 = 3389;

        @IdRes
        public static final int viewId3391 = 3391;

        @IdRes
        public static final int viewId3392 = 3392;

        @IdRes
        public static final int viewId3395 = 3395;

        @IdRes
        public static final int viewId3402 = 3402;

        @IdRes
        public static final int viewId3403 = 3403;

        @IdRes
        public static final int viewId3410 = 3410;

        @IdRes
        public static final int viewId3412 = 3412;

        @IdRes
        public static final int viewId3416 = 3416;

        @IdRes
        public static final int viewId3419 = 3419;

        @IdRes
        public static final int viewId3420 = 3420;

        @IdRes
        public static final int viewId3421 = 3421;

        @IdRes
        public static final int viewId3422 = 3422;

        @IdRes
        public static final int viewId3424 = 3424;

        @IdRes
        public static final int viewId3425 = 3425;

        @IdRes
        public static final int viewId3427 = 3427;

        @IdRes
        public static final int viewId3436 = 3436;

        @IdRes
        public static final int viewId3442 = 3442;

        @IdRes
        public static final int viewId3447 = 3447;

        @IdRes
        public static final int viewId3452 = 3452;

        @IdRes
        public static final int viewId3453 = 3453;

        @IdRes
        public static final int viewId3454 = 3454;

        @IdRes
        public static final int viewId3455 = 3455;

        @IdRes
        public static final int viewId3456 = 3456;

        @IdRes
        public static final int viewId3461 = 3461;

        @IdRes
        public static final int viewId3469 = 3469;

        @IdRes
        public static final int viewId3472 = 3472;

        @IdRes
        public static final int viewId3473 = 3473;

        @IdRes
        public static final int viewId3476 = 3476;

        @IdRes
        public static final int viewId3480 = 3480;

        @IdRes
        public static final int viewId3482 = 3482;

        @IdRes
        public static final int viewId3483 = 3483;

        @IdRes
        public static final int viewId3488 = 3488;

        @IdRes
        public static final int viewId3489 = 3489;

        @IdRes
        public static final int viewId3494 = 3494;

        @IdRes
        public static final int viewId3495 = 3495;

        @IdRes
        public static final int viewId3500 = 3500;

        @IdRes
        public static final int viewId3501 = 3501;

        @IdRes
        public static final int viewId3508 = 3508;

        @IdRes
        public static final int viewId3509 = 3509;

        @IdRes
        public static final int viewId3510 = 3510;

        @IdRes
        public static final int viewId3511 = 3511;

        @IdRes
        public static final int viewId3513 = 3513;

        @IdRes
        public static final int viewId3520 = 3520;

        @IdRes
        public static final int viewId3522 = 3522;

        @IdRes
        public static final int viewId3527 = 3527;

        @IdRes
        public static final int viewId3532 = 3532;

        @IdRes
        public static final int viewId3535 = 3535;

        @IdRes
        public static final int viewId3537 = 3537;

        @IdRes
        public static final int viewId3539 = 3539;

        @IdRes
        public static final int viewId3540 = 3540;

        @IdRes
        public static final int viewId3541 = 3541;

        @IdRes
        public static final int viewId3543 = 3543;

        @IdRes
        public static final int viewId3545 = 3545;

        @IdRes
        public static final int viewId3547 = 3547;

        @IdRes
        public static final int viewId3548 = 3548;

        @IdRes
        public static final int viewId3551 = 3551;

        @IdRes
        public static final int viewId3552 = 3552;

        @IdRes
        public static final int viewId3554 = 3554;

        @IdRes
        public static final int viewId3555 = 3555;

        @IdRes
        public static final int viewId3561 = 3561;

        @IdRes
        public static final int viewId3563 = 3563;

        @IdRes
        public static final int viewId3564 = 3564;

        @IdRes
        public static final int viewId3565 = 3565;

        @IdRes
        public static final int viewId3570 = 3570;

        @IdRes
        public static final int viewId3573 = 3573;

        @IdRes
        public static final int viewId3576 = 3576;

        @IdRes
        public static final int viewId3579 = 3579;

        @IdRes
        public static final int viewId3580 = 3580;

        @IdRes
        public static final int viewId3583 = 3583;

        @IdRes
        public static final int viewId3584 = 3584;

        @IdRes
        public static final int viewId3585 = 3585;

        @IdRes
        public static final int viewId3587 = 3587;

        @IdRes
        public static final int viewId3590 = 3590;

        @IdRes
        public static final int viewId3591 = 3591;

        @IdRes
        public static final int viewId3596 = 3596;

        @IdRes
        public static final int viewId3597 = 3597;

        @IdRes
        public static final int viewId3601 = 3601;

        @IdRes
        public static final int viewId3602 = 3602;

        @IdRes
        public static final int viewId3605 = 3605;

        @IdRes
        public static final int viewId3612 = 3612;

        @IdRes
        public static final int viewId3613 = 3613;

        @IdRes
        public static final int viewId3614 = 3614;

        @IdRes
        public static final int viewId3615 = 3615;

        @IdRes
        public static final int viewId3617 = 3617;

        @IdRes
        public static final int viewId3618 = 3618;

        @IdRes
        public static final int viewId3619 = 3619;

        @IdRes
        public static final int viewId3622 = 3622;

        @IdRes
        public static final int viewId3623 = 3623;

        @IdRes
        public static final int viewId3624 = 3624;

        @IdRes
        public static final int viewId3627 = 3627;

        @IdRes
        public static final int viewId3628 = 3628;

        @IdRes
        public static final int viewId3629 = 3629;

        @IdRes
        public static final int viewId3630 = 3630;

        @IdRes
        public static final int viewId3633 = 3633;

        @IdRes
        public static final int viewId3634 = 3634;

        @IdRes
        public static final int viewId3636 = 3636;

        @IdRes
        public static final int viewId3640 = 3640;

        @IdRes
        public static final int viewId3641 = 3641;

        @IdRes
        public static final int viewId3642 = 3642;

        @IdRes
        public static final int viewId3644 = 3644;

        @IdRes
        public static final int viewId3646 = 3646;

        @IdRes
        public static final int viewId3650 = 3650;

        @IdRes
        public static final int viewId3664 = 3664;

        @IdRes
        public static final int viewId3666 = 3666;

        @IdRes
        public static final int viewId3667 = 3667;

        @IdRes
        public static final int viewId3672 = 3672;

        @IdRes
        public static final int viewId3673 = 3673;

        @IdRes
        public static final int viewId3674 = 3674;

        @IdRes
        public static final int viewId3677 = 3677;

        @IdRes
        public static final int viewId3681 = 3681;

        @IdRes
        public static final int viewId3685 = 3685;

        @IdRes
        public static final int viewId3686 = 3686;

        @IdRes
        public static final int viewId3687 = 3687;

        @IdRes
        public static final int viewId3689 = 3689;

        @IdRes
        public static final int viewId3692 = 3692;

        @IdRes
        public static final int viewId3693 = 3693;

        @IdRes
        public static final int viewId3698 = 3698;

        @IdRes
        public static final int viewId3703 = 3703;

        @IdRes
        public static final int viewId3705 = 3705;

        @IdRes
        public static final int viewId3706 = 3706;

        @IdRes
        public static final int viewId3708 = 3708;

        @IdRes
        public static final int viewId3709 = 3709;

        @IdRes
        public static final int viewId3711 = 3711;

        @IdRes
        public static final int viewId3712 = 3712;

        @IdRes
        public static final int viewId3714 = 3714;

        @IdRes
        public static final int viewId3720 = 3720;

        @IdRes
        public static final int viewId3721 = 3721;

        @IdRes
        public static final int viewId3722 = 3722;

        @IdRes
        public static final int viewId3723 = 3723;

        @IdRes
        public static final int viewId3725 = 3725;

        @IdRes
        public static final int viewId3729 = 3729;

        @IdRes
        public static final int viewId3734 = 3734;

        @IdRes
        public static final int viewId3735 = 3735;

        @IdRes
        public static final int viewId3738 = 3738;

        @IdRes
        public static final int viewId3739 = 3739;

        @IdRes
        public static final int viewId3744 = 3744;

        @IdRes
        public static final int viewId3748 = 3748;

        @IdRes
        public static final int viewId3749 = 3749;

        @IdRes
        public static final int viewId3750 = 3750;

        @IdRes
        public static final int viewId3751 = 3751;

        @IdRes
        public static final int viewId3753 = 3753;

        @IdRes
        public static final int viewId3754 = 3754;

        @IdRes
        public static final int viewId3756 = 3756;

        @IdRes
        public static final int viewId3757 = 3757;

        @IdRes
        public static final int viewId3759 = 3759;

        @IdRes
        public static final int viewId3761 = 3761;

        @IdRes
        public static final int viewId3762 = 3762;

        @IdRes
        public static final int viewId3774 = 3774;

        @IdRes
        public static final int viewId3775 = 3775;

        @IdRes
        public static final int viewId3776 = 3776;

        @IdRes
        public static final int viewId3777 = 3777;

        @IdRes
        public static final int viewId3778 = 3778;

        @IdRes
        public static final int viewId3780 = 3780;

        @IdRes
        public static final int viewId3781 = 3781;

        @IdRes
        public static final int viewId3783 = 3783;

        @IdRes
        public static final int viewId3786 = 3786;

        @IdRes
        public static final int viewId3790 = 3790;

        @IdRes
        public static final int viewId3792 = 3792;

        @IdRes
        public static final int viewId3793 = 3793;

        @IdRes
        public static final int viewId3794 = 3794;

        @IdRes
        public static final int viewId3797 = 3797;

        @IdRes
        public static final int viewId3800 = 3800;

        @IdRes
        public static final int viewId3802 = 3802;

        @IdRes
        public static final int viewId3804 = 3804;

        @IdRes
        public static final int viewId3814 = 3814;

        @IdRes
        public static final int viewId3817 = 3817;

        @IdRes
        public static final int viewId3818 = 3818;

        @IdRes
        public static final int viewId3819 = 3819;

        @IdRes
        public static final int viewId3822 = 3822;

        @IdRes
        public static final int viewId3827 = 3827;

        @IdRes
        public static final int viewId3830 = 3830;

        @IdRes
        public static final int viewId3832 = 3832;

        @IdRes
        public static final int viewId3837 = 3837;

        @IdRes
        public static final int viewId3845 = 3845;

        @IdRes
        public static final int viewId3846 = 3846;

        @IdRes
        public static final int viewId3848 = 3848;

        @IdRes
        public static final int viewId3849 = 3849;

        @IdRes
        public static final int viewId3850 = 3850;

        @IdRes
        public static final int viewId3852 = 3852;

        @IdRes
        public static final int viewId3856 = 3856;

        @IdRes
        public static final int viewId3857 = 3857;

        @IdRes
        public static final int viewId3858 = 3858;

        @IdRes
        public static final int viewId3860 = 3860;

        @IdRes
        public static final int viewId3864 = 3864;

        @IdRes
        public static final int viewId3865 = 3865;

        @IdRes
        public static final int viewId3867 = 3867;

        @IdRes
        public static final int viewId3868 = 3868;

        @IdRes
        public static final int viewId3871 = 3871;

        @IdRes
        public static final int viewId3872 = 3872;

        @IdRes
        public static final int viewId3875 = 3875;

        @IdRes
        public static final int viewId3883 = 3883;

        @IdRes
        public static final int viewId3886 = 3886;

        @IdRes
        public static final int viewId3887 = 3887;

        @IdRes
        public static final int viewId3888 = 3888;

        @IdRes
        public static final int viewId3890 = 3890;

        @IdRes
        public static final int viewId3893 = 3893;

        @IdRes
        public static final int viewId3896 = 3896;

        @IdRes
        public static final int viewId3897 = 3897;

        @IdRes
        public static final int viewId3900 = 3900;

        @IdRes
        public static final int viewId3901 = 3901;

        @IdRes
        public static final int viewId3902 = 3902;

        @IdRes
        public static final int viewId3905 = 3905;

        @IdRes
        public static final int viewId3906 = 3906;

        @IdRes
        public static final int viewId3908 = 3908;

        @IdRes
        public static final int viewId3910 = 3910;

        @IdRes
        public static final int viewId3915 = 3915;

        @IdRes
        public static final int viewId3916 = 3916;

        @IdRes
        public static final int viewId3917 = 3917;

        @IdRes
        public static final int viewId3921 = 3921;

        @IdRes
        public static final int viewId3922 = 3922;

        @IdRes
        public static final int viewId3931 = 3931;

        @IdRes
        public static final int viewId3932 = 3932;

        @IdRes
        public static final int viewId3935 = 3935;

        @IdRes
        public static final int viewId3938 = 3938;

        @IdRes
        public static final int viewId3939 = 3939;

        @IdRes
        public static final int viewId3942 = 3942;

        @IdRes
        public static final int viewId3943 = 3943;

        @IdRes
        public static final int viewId3944 = 3944;

        @IdRes
        public static final int viewId3946 = 3946;

        @IdRes
        public static final int viewId3951 = 3951;

        @IdRes
        public static final int viewId3953 = 3953;

        @IdRes
        public static final int viewId3955 = 3955;

        @IdRes
        public static final int viewId3956 = 3956;

        @IdRes
        public static final int viewId3962 = 3962;

        @IdRes
        public static final int viewId3967 = 3967;

        @IdRes
        public static final int viewId3969 = 3969;

        @IdRes
        public static final int viewId3972 = 3972;

        @IdRes
        public static final int viewId3977 = 3977;

        @IdRes
        public static final int viewId3978 = 3978;

        @IdRes
        public static final int viewId3979 = 3979;

        @IdRes
        public static final int viewId3980 = 3980;

        @IdRes
        public static final int viewId3981 = 3981;

        @IdRes
        public static final int viewId3984 = 3984;

        @IdRes
        public static final int viewId3985 = 3985;

        @IdRes
        public static final int viewId3986 = 3986;

        @IdRes
        public static final int viewId3987 = 3987;

        @IdRes
        public static final int viewId3989 = 3989;

        @IdRes
        public static final int viewId3990 = 3990;

        @IdRes
        public static final int viewId3994 = 3994;

        @IdRes
        public static final int viewId3995 = 3995;

        @IdRes
        public static final int viewId3996 = 3996;

        @IdRes
        public static final int viewId3997 = 3997;

        @IdRes
        public static final int viewId3999 = 3999;

        @IdRes
        public static final int viewId4001 = 4001;

        @IdRes
        public static final int viewId4003 = 4003;

        @IdRes
        public static final int viewId4004 = 4004;

        @IdRes
        public static final int viewId4006 = 4006;

        @IdRes
        public static final int viewId4007 = 4007;

        @IdRes
        public static final int viewId4011 = 4011;

        @IdRes
        public static final int viewId4013 = 4013;

        @IdRes
        public static final int viewId4014 = 4014;

        @IdRes
        public static final int viewId4018 = 4018;

        @IdRes
        public static final int viewId4019 = 4019;

        @IdRes
        public static final int viewId4020 = 4020;

        @IdRes
        public static final int viewId4022 = 4022;

        @IdRes
        public static final int viewId4025 = 4025;

        @IdRes
        public static final int viewId4026 = 4026;

        @IdRes
        public static final int viewId4029 = 4029;

        @IdRes
        public static final int viewId4030 = 4030;

        @IdRes
        public static final int viewId4035 = 4035;

        @IdRes
        public static final int viewId4036 = 4036;

        @IdRes
        public static final int viewId4039 = 4039;

        @IdRes
        public static final int viewId4048 = 4048;

        @IdRes
        public static final int viewId4055 = 4055;

        @IdRes
        public static final int viewId4058 = 4058;

        @IdRes
        public static final int viewId4059 = 4059;

        @IdRes
        public static final int viewId4061 = 4061;

        @IdRes
        public static final int viewId4076 = 4076;

        @IdRes
        public static final int viewId4079 = 4079;

        @IdRes
        public static final int viewId4082 = 4082;

        @IdRes
        public static final int viewId4088 = 4088;

        @IdRes
        public static final int viewId4090 = 4090;

        @IdRes
        public static final int viewId4092 = 4092;

        @IdRes
        public static final int viewId4094 = 4094;

        @IdRes
        public static final int viewId4096 = 4096;

        @IdRes
        public static final int viewId4099 = 4099;

        @IdRes
        public static final int viewId4103 = 4103;

        @IdRes
        public static final int viewId4106 = 4106;

        @IdRes
        public static final int viewId4108 = 4108;

        @IdRes
        public static final int viewId4111 = 4111;

        @IdRes
        public static final int viewId4112 = 4112;

        @IdRes
        public static final int viewId4115 = 4115;

        @IdRes
        public static final int viewId4117 = 4117;

        @IdRes
        public static final int viewId4118 = 4118;

        @IdRes
        public static final int viewId4125 = 4125;

        @IdRes
        public static final int viewId4126 = 4126;

        @IdRes
        public static final int viewId4128 = 4128;

        @IdRes
        public static final int viewId4131 = 4131;

        @IdRes
        public static final int viewId4133 = 4133;

        @IdRes
        public static final int viewId4134 = 4134;

        @IdRes
        public static final int viewId4135 = 4135;

        @IdRes
        public static final int viewId4137 = 4137;

        @IdRes
        public static final int viewId4144 = 4144;

        @IdRes
        public static final int viewId4152 = 4152;

        @IdRes
        public static final int viewId4154 = 4154;

        @IdRes
        public static final int viewId4155 = 4155;

        @IdRes
        public static final int viewId4157 = 4157;

        @IdRes
        public static final int viewId4158 = 4158;

        @IdRes
        public static final int viewId4160 = 4160;

        @IdRes
        public static final int viewId4164 = 4164;

        @IdRes
        public static final int viewId4166 = 4166;

        @IdRes
        public static final int viewId4173 = 4173;

        @IdRes
        public static final int viewId4174 = 4174;

        @IdRes
        public static final int viewId4176 = 4176;

        @IdRes
        public static final int viewId4178 = 4178;

        @IdRes
        public static final int viewId4179 = 4179;

        @IdRes
        public static final int viewId4180 = 4180;

        @IdRes
        public static final int viewId4183 = 4183;

        @IdRes
        public static final int viewId4184 = 4184;

        /**
         * This is the largest id value, 4191. The integer block starts at 4193, which leaves 4192
         * unassigned. A new id above 4192 would take a number that integerRes4193 or a later
         * integer entry already holds. Both holders must then be checked before a value is added
         * near that boundary.
         */
        @IdRes
        public static final int viewId4191 = 4191;
    }
}
