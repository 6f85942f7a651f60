package unnamed;
import androidx.annotation.IdRes;

/**
 * Holder for integer constants only; it declares no methods and no state. Every field below is a
 * static final int set from a literal, which makes it a compile-time constant that javac copies
 * into each class that reads it. Changing a value here therefore reaches other classes only when
 * they are recompiled too.
 */
public final class ResourceIds2 {

  public static final class IdResIds {

    /**
     * All values here fall between 3380 and 4190, so every one is positive and none equals
     * View.NO_ID, which is -1.
     */
    @IdRes public static final int viewId3385 = 3385;

    @IdRes public static final int viewId3730 = 3730;

    @IdRes public static final int viewId3531 = 3531;

    @IdRes public static final int viewId3577 = 3577;

    @IdRes public static final int viewId4161 = 4161;

    @IdRes public static final int viewId3415 = 3415;

    @IdRes public static final int viewId3798 = 3798;

    @IdRes public static final int viewId4043 = 4043;

    @IdRes public static final int viewId3518 = 3518;

    @IdRes public static final int viewId3779 = 3779;

    @IdRes public static final int viewId3741 = 3741;

    @IdRes public static final int viewId3439 = 3439;

    @IdRes public static final int viewId4188 = 4188;

    @IdRes public static final int viewId3606 = 3606;

    @IdRes public static final int viewId3785 = 3785;

    @IdRes public static final int viewId3973 = 3973;

    @IdRes public static final int viewId3772 = 3772;

    @IdRes public static final int viewId3538 = 3538;

    @IdRes public static final int viewId3653 = 3653;

    @IdRes public static final int viewId4041 = 4041;

    @IdRes public static final int viewId3936 = 3936;

    /**
     * 4097 and 4098 follow each other here as well. Check a new number against every entry, not
     * just nearby ones, to keep the values distinct.
     */
    @IdRes public static final int viewId4097 = 4097;

    @IdRes public static final int viewId3443 = 3443;

    @IdRes public static final int viewId4060 = 4060;

    @IdRes public static final int viewId4143 = 4143;

    @IdRes public static final int viewId3842 = 3842;

    @IdRes public static final int viewId3968 = 3968;

    @IdRes public static final int viewId3970 = 3970;

    @IdRes public static final int viewId4105 = 4105;

    @IdRes public static final int viewId3993 = 3993;

    @IdRes public static final int viewId3927 = 3927;

    @IdRes public static final int viewId3941 = 3941;

    @IdRes public static final int viewId4102 = 4102;

    @IdRes public static final int viewId3678 = 3678;

    @IdRes public static final int viewId4017 = 4017;

    @IdRes public static final int viewId4114 = 4114;

    @IdRes public static final int viewId3394 = 3394;

    @IdRes public static final int viewId3661 = 3661;

    @IdRes public static final int viewId3649 = 3649;

    @IdRes public static final int viewId4071 = 4071;

    @IdRes public static final int viewId3933 = 3933;

    @IdRes public static final int viewId3961 = 3961;

    @IdRes public static final int viewId4109 = 4109;

    @IdRes public static final int viewId3684 = 3684;

    @IdRes public static final int viewId4046 = 4046;

    @IdRes public static final int viewId4132 = 4132;

    @IdRes public static final int viewId3397 = 3397;

    @IdRes public static final int viewId3919 = 3919;

    @IdRes public static final int viewId3899 = 3899;

    @IdRes public static final int viewId3409 = 3409;

    @IdRes public static final int viewId4085 = 4085;

    @IdRes public static final int viewId3913 = 3913;

    @IdRes public static final int viewId3656 = 3656;

    @IdRes public static final int viewId4129 = 4129;

    @IdRes public static final int viewId3616 = 3616;

    @IdRes public static final int viewId3755 = 3755;

    @IdRes public static final int viewId4023 = 4023;

    @IdRes public static final int viewId3733 = 3733;

    @IdRes public static final int viewId3655 = 3655;

    @IdRes public static final int viewId3486 = 3486;

    @IdRes public static final int viewId3982 = 3982;

    @IdRes public static final int viewId3747 = 3747;

    @IdRes public static final int viewId3550 = 3550;

    @IdRes public static final int viewId3431 = 3431;

    @IdRes public static final int viewId3801 = 3801;

    @IdRes public static final int viewId3963 = 3963;

    @IdRes public static final int viewId3966 = 3966;

    @IdRes public static final int viewId3608 = 3608;

    @IdRes public static final int viewId4170 = 4170;

    @IdRes public static final int viewId3660 = 3660;

    @IdRes public static final int viewId3418 = 3418;

    @IdRes public static final int viewId3387 = 3387;

    @IdRes public static final int viewId3449 = 3449;

    @IdRes public static final int viewId3892 = 3892;

    @IdRes public static final int viewId3433 = 3433;

    @IdRes public static final int viewId3881 = 3881;

    @IdRes public static final int viewId3481 = 3481;

    @IdRes public static final int viewId3571 = 3571;

    @IdRes public static final int viewId3475 = 3475;

    @IdRes public static final int viewId3930 = 3930;

    @IdRes public static final int viewId3752 = 3752;

    @IdRes public static final int viewId3795 = 3795;

    @IdRes public static final int viewId3434 = 3434;

    @IdRes public static final int viewId3444 = 3444;

    @IdRes public static final int viewId3626 = 3626;

    @IdRes public static final int viewId3807 = 3807;

    @IdRes public static final int viewId3499 = 3499;

    @IdRes public static final int viewId3625 = 3625;

    @IdRes public static final int viewId3396 = 3396;

    @IdRes public static final int viewId3873 = 3873;

    @IdRes public static final int viewId4074 = 4074;

    @IdRes public static final int viewId4047 = 4047;

    @IdRes public static final int viewId4069 = 4069;

    @IdRes public static final int viewId4149 = 4149;

    @IdRes public static final int viewId3446 = 3446;

    @IdRes public static final int viewId3975 = 3975;

    @IdRes public static final int viewId3581 = 3581;

    @IdRes public static final int viewId3534 = 3534;

    @IdRes public static final int viewId3788 = 3788;

    @IdRes public static final int viewId4113 = 4113;

    @IdRes public static final int viewId4189 = 4189;

    @IdRes public static final int viewId3638 = 3638;

    @IdRes public static final int viewId3764 = 3764;

    @IdRes public static final int viewId3438 = 3438;

    @IdRes public static final int viewId3592 = 3592;

    @IdRes public static final int viewId3398 = 3398;

    @IdRes public static final int viewId4091 = 4091;

    @IdRes public static final int viewId3929 = 3929;

    @IdRes public static final int viewId3950 = 3950;

    @IdRes public static final int viewId3834 = 3834;

    @IdRes public static final int viewId3467 = 3467;

    @IdRes public static final int viewId3957 = 3957;

    @IdRes public static final int viewId3404 = 3404;

    @IdRes public static final int viewId4140 = 4140;

    @IdRes public static final int viewId3639 = 3639;

    @IdRes public static final int viewId3393 = 3393;

    @IdRes public static final int viewId3715 = 3715;

    @IdRes public static final int viewId4073 = 4073;

    @IdRes public static final int viewId4042 = 4042;

    @IdRes public static final int viewId3428 = 3428;

    @IdRes public static final int viewId3524 = 3524;

    @IdRes public static final int viewId4139 = 4139;

    @IdRes public static final int viewId3556 = 3556;

    @IdRes public static final int viewId3904 = 3904;

    @IdRes public static final int viewId4175 = 4175;

    @IdRes public static final int viewId3880 = 3880;

    @IdRes public static final int viewId3771 = 3771;

    @IdRes public static final int viewId3862 = 3862;

    @IdRes public static final int viewId3445 = 3445;

    @IdRes public static final int viewId3413 = 3413;

    @IdRes public static final int viewId3870 = 3870;

    @IdRes public static final int viewId4062 = 4062;

    @IdRes public static final int viewId3724 = 3724;

    @IdRes public static final int viewId4053 = 4053;

    @IdRes public static final int viewId3799 = 3799;

    @IdRes public static final int viewId3479 = 3479;

    @IdRes public static final int viewId3553 = 3553;

    @IdRes public static final int viewId3853 = 3853;

    @IdRes public static final int viewId3707 = 3707;

    @IdRes public static final int viewId4031 = 4031;

    @IdRes public static final int viewId3809 = 3809;

    @IdRes public static final int viewId3578 = 3578;

    @IdRes public static final int viewId3498 = 3498;

    @IdRes public static final int viewId4049 = 4049;

    /**
     * 3381 sits next to 3380, so neighbouring numbers are both in use. Check a new number against
     * the whole list, not only its neighbours, before adding it.
     */
    @IdRes public static final int viewId3381 = 3381;

    @IdRes public static final int viewId4068 = 4068;

    @IdRes public static final int viewId3503 = 3503;

    @IdRes public static final int viewId3408 = 3408;

    @IdRes public static final int viewId3728 = 3728;

    @IdRes public static final int viewId3651 = 3651;

    @IdRes public static final int viewId4072 = 4072;

    @IdRes public static final int viewId3695 = 3695;

    @IdRes public static final int viewId3440 = 3440;

    @IdRes public static final int viewId3507 = 3507;

    @IdRes public static final int viewId3620 = 3620;

    @IdRes public static final int viewId4086 = 4086;

    @IdRes public static final int viewId3542 = 3542;

    @IdRes public static final int viewId3843 = 3843;

    @IdRes public static final int viewId3874 = 3874;

    @IdRes public static final int viewId3450 = 3450;

    @IdRes public static final int viewId3960 = 3960;

    @IdRes public static final int viewId4078 = 4078;

    @IdRes public static final int viewId3784 = 3784;

    @IdRes public static final int viewId3821 = 3821;

    @IdRes public static final int viewId4104 = 4104;

    @IdRes public static final int viewId4186 = 4186;

    @IdRes public static final int viewId3898 = 3898;

    @IdRes public static final int viewId3406 = 3406;

    @IdRes public static final int viewId3679 = 3679;

    @IdRes public static final int viewId4120 = 4120;

    @IdRes public static final int viewId3974 = 3974;

    @IdRes public static final int viewId4052 = 4052;

    @IdRes public static final int viewId3787 = 3787;

    @IdRes public static final int viewId3885 = 3885;

    @IdRes public static final int viewId4070 = 4070;

    @IdRes public static final int viewId3593 = 3593;

    @IdRes public static final int viewId3457 = 3457;

    @IdRes public static final int viewId4015 = 4015;

    @IdRes public static final int viewId3877 = 3877;

    @IdRes public static final int viewId4002 = 4002;

    @IdRes public static final int viewId3574 = 3574;

    @IdRes public static final int viewId4034 = 4034;

    @IdRes public static final int viewId3484 = 3484;

    @IdRes public static final int viewId4009 = 4009;

    @IdRes public static final int viewId3414 = 3414;

    @IdRes public static final int viewId4057 = 4057;

    @IdRes public static final int viewId4169 = 4169;

    @IdRes public static final int viewId3688 = 3688;

    @IdRes public static final int viewId4098 = 4098;

    @IdRes public static final int viewId3731 = 3731;

    @IdRes public static final int viewId4050 = 4050;

    @IdRes public static final int viewId4089 = 4089;

    @IdRes public static final int viewId3806 = 3806;

    @IdRes public static final int viewId3569 = 3569;

    @IdRes public static final int viewId3829 = 3829;

    @IdRes public static final int viewId4066 = 4066;

    @IdRes public static final int viewId3526 = 3526;

    @IdRes public static final int viewId3719 = 3719;

    @IdRes public static final int viewId3768 = 3768;

    @IdRes public static final int viewId3992 = 3992;

    @IdRes public static final int viewId3988 = 3988;

    @IdRes public static final int viewId4010 = 4010;

    @IdRes public static final int viewId3791 = 3791;

    @IdRes public static final int viewId3812 = 3812;

    @IdRes public static final int viewId3631 = 3631;

    @IdRes public static final int viewId3947 = 3947;

    @IdRes public static final int viewId3976 = 3976;

    @IdRes public static final int viewId4177 = 4177;

    @IdRes public static final int viewId3736 = 3736;

    @IdRes public static final int viewId3478 = 3478;

    @IdRes public static final int viewId4037 = 4037;

    @IdRes public static final int viewId3965 = 3965;

    @IdRes public static final int viewId3737 = 3737;

    @IdRes public static final int viewId3671 = 3671;

    @IdRes public static final int viewId3934 = 3934;

    @IdRes public static final int viewId3697 = 3697;

    @IdRes public static final int viewId3816 = 3816;

    @IdRes public static final int viewId3876 = 3876;

    @IdRes public static final int viewId3866 = 3866;

    @IdRes public static final int viewId4077 = 4077;

    @IdRes public static final int viewId3663 = 3663;

    @IdRes public static final int viewId3657 = 3657;

    @IdRes public static final int viewId4146 = 4146;

    @IdRes public static final int viewId4172 = 4172;

    @IdRes public static final int viewId3702 = 3702;

    @IdRes public static final int viewId3407 = 3407;

    @IdRes public static final int viewId3954 = 3954;

    @IdRes public static final int viewId3525 = 3525;

    @IdRes public static final int viewId3766 = 3766;

    @IdRes public static final int viewId3426 = 3426;

    @IdRes public static final int viewId3463 = 3463;

    @IdRes public static final int viewId3701 = 3701;

    @IdRes public static final int viewId3632 = 3632;

    @IdRes public static final int viewId3536 = 3536;

    @IdRes public static final int viewId4075 = 4075;

    @IdRes public static final int viewId3952 = 3952;

    @IdRes public static final int viewId3464 = 3464;

    @IdRes public static final int viewId4021 = 4021;

    @IdRes public static final int viewId3643 = 3643;

    @IdRes public static final int viewId3670 = 3670;

    @IdRes public static final int viewId3859 = 3859;

    @IdRes public static final int viewId3598 = 3598;

    @IdRes public static final int viewId3582 = 3582;

    @IdRes public static final int viewId3912 = 3912;

    @IdRes public static final int viewId3810 = 3810;

    @IdRes public static final int viewId4067 = 4067;

    @IdRes public static final int viewId4116 = 4116;

    @IdRes public static final int viewId3435 = 3435;

    @IdRes public static final int viewId3700 = 3700;

    @IdRes public static final int viewId3769 = 3769;

    @IdRes public static final int viewId4165 = 4165;

    @IdRes public static final int viewId4065 = 4065;

    @IdRes public static final int viewId3568 = 3568;

    @IdRes public static final int viewId3839 = 3839;

    @IdRes public static final int viewId3909 = 3909;

    /**
     * Lowest value in the set. An id added below this point widens the range stated above.
     */
    @IdRes public static final int viewId3380 = 3380;

    @IdRes public static final int viewId3521 = 3521;

    @IdRes public static final int viewId4100 = 4100;

    @IdRes public static final int viewId4162 = 4162;

    @IdRes public static final int viewId3882 = 3882;

    @IdRes public static final int viewId3713 = 3713;

    @IdRes public static final int viewId3496 = 3496;

    @IdRes public static final int viewId3826 = 3826;

    @IdRes public static final int viewId3589 = 3589;

    @IdRes public static final int viewId3727 = 3727;

    @IdRes public static final int viewId3911 = 3911;

    @IdRes public static final int viewId3680 = 3680;

    @IdRes public static final int viewId4107 = 4107;

    @IdRes public static final int viewId3665 = 3665;

    @IdRes public static final int viewId3676 = 3676;

    @IdRes public static final int viewId3654 = 3654;

    @IdRes public static final int viewId4016 = 4016;

    @IdRes public static final int viewId3815 = 3815;

    @IdRes public static final int viewId3423 = 3423;

    @IdRes public static final int viewId3559 = 3559;

    @IdRes public static final int viewId3925 = 3925;

    @IdRes public static final int viewId3745 = 3745;

    @IdRes public static final int viewId3889 = 3889;

    @IdRes public static final int viewId3600 = 3600;

    @IdRes public static final int viewId3645 = 3645;

    @IdRes public static final int viewId3490 = 3490;

    @IdRes public static final int viewId3854 = 3854;

    @IdRes public static final int viewId3861 = 3861;

    @IdRes public static final int viewId3487 = 3487;

    @IdRes public static final int viewId3382 = 3382;

    @IdRes public static final int viewId3611 = 3611;

    @IdRes public static final int viewId3399 = 3399;

    @IdRes public static final int viewId3831 = 3831;

    @IdRes public static final int viewId3512 = 3512;

    @IdRes public static final int viewId3838 = 3838;

    @IdRes public static final int viewId3658 = 3658;

    @IdRes public static final int viewId3471 = 3471;

    @IdRes public static final int viewId3758 = 3758;

    @IdRes public static final int viewId3575 = 3575;

    @IdRes public static final int viewId3567 = 3567;

    @IdRes public static final int viewId3604 = 3604;

    @IdRes public static final int viewId4141 = 4141;

    @IdRes public static final int viewId3530 = 3530;

    @IdRes public static final int viewId3647 = 3647;

    @IdRes public static final int viewId4033 = 4033;

    @IdRes public static final int viewId3964 = 3964;

    @IdRes public static final int viewId3470 = 3470;

    @IdRes public static final int viewId4027 = 4027;

    @IdRes public static final int viewId3813 = 3813;

    @IdRes public static final int viewId4168 = 4168;

    @IdRes public static final int viewId3983 = 3983;

    @IdRes public static final int viewId3516 = 3516;

    @IdRes public static final int viewId3796 = 3796;

    @IdRes public static final int viewId4040 = 4040;

    @IdRes public static final int viewId3390 = 3390;

    @IdRes public static final int viewId3557 = 3557;

    @IdRes public static final int viewId3811 = 3811;

    @IdRes public static final int viewId3586 = 3586;

    @IdRes public static final int viewId3782 = 3782;

    @IdRes public static final int viewId3610 = 3610;

    @IdRes public static final int viewId4012 = 4012;

    @IdRes public static final int viewId3502 = 3502;

    @IdRes public static final int viewId3696 = 3696;

    @IdRes public static final int viewId3836 = 3836;

    @IdRes public static final int viewId3903 = 3903;

    @IdRes public static final int viewId3971 = 3971;

    @IdRes public static final int viewId3959 = 3959;

    @IdRes public static final int viewId3572 = 3572;

    @IdRes public static final int viewId3405 = 3405;

    @IdRes public static final int viewId3566 = 3566;

    @IdRes public static final int viewId4147 = 4147;

    @IdRes public static final int viewId3430 = 3430;

    @IdRes public static final int viewId3907 = 3907;

    @IdRes public static final int viewId3549 = 3549;

    /**
     * Highest value in the set. An id added above this point widens the range stated above.
     */
    @IdRes public static final int viewId4190 = 4190;

    @IdRes public static final int viewId3823 = 3823;

    @IdRes public static final int viewId4063 = 4063;

    @IdRes public static final int viewId4185 = 4185;

    /**
     * 4000 is an ordinary member of the set. Its round value carries no special meaning in this
     * class.
     */
    @IdRes public static final int viewId4000 = 4000;

    @IdRes public static final int viewId4093 = 4093;

    @IdRes public static final int viewId3459 = 3459;

    @IdRes public static final int viewId3588 = 3588;

    @IdRes public static final int viewId3869 = 3869;

    @IdRes public static final int viewId3742 = 3742;

    @IdRes public static final int viewId3451 = 3451;

    @IdRes public static final int viewId3607 = 3607;

    @IdRes public static final int viewId4038 = 4038;

    @IdRes public static final int viewId4054 = 4054;

    @IdRes public static final int viewId3841 = 3841;

    @IdRes public static final int viewId3675 = 3675;

    @IdRes public static final int viewId3558 = 3558;

    @IdRes public static final int viewId3523 = 3523;

    @IdRes public static final int viewId4167 = 4167;

    @IdRes public static final int viewId3477 = 3477;

    @IdRes public static final int viewId3743 = 3743;

    /**
     * The last declared entry is not the largest value, because the list is unordered. Append new
     * ids anywhere; no lookup in this class relies on position.
     */
    @IdRes public static final int viewId3466 = 3466;
  }
}
