package unnamed;
import androidx.annotation.DimenRes;

// Dimension resource constants.
public final class ResourceIds2 {

    /**
     * Holds int IDs for dimension resources. Each field is a static final int with a literal
     * initializer, so it is a compile-time constant: javac copies the number into every class that
     * reads it. After changing a value, recompile every user, or it keeps the old number. Because
     * they are constants, these fields can also be used as switch case labels. Turning any of them
     * into a runtime-computed value would break such uses. Declaration order carries no meaning,
     * since code reads the fields by name.
     */
    public static final class Dimen {
        @DimenRes
        public static final int dimen1510 = 1510;

        /**
         * In every field of this class, the name is "dimen" followed by the field's own value, as
         * in dimen2794 = 2794. Changing a value without renaming the field leaves the name stating
         * a number it no longer holds. Keep the name and the value in step.
         */
        @DimenRes
        public static final int dimen2794 = 2794;

        @DimenRes
        public static final int dimen2367 = 2367;

        @DimenRes
        public static final int dimen1525 = 1525;

        @DimenRes
        public static final int dimen2865 = 2865;

        @DimenRes
        public static final int dimen2671 = 2671;

        @DimenRes
        public static final int dimen2218 = 2218;

        @DimenRes
        public static final int dimen2056 = 2056;

        @DimenRes
        public static final int dimen2077 = 2077;

        @DimenRes
        public static final int dimen2399 = 2399;

        @DimenRes
        public static final int dimen1961 = 1961;

        @DimenRes
        public static final int dimen2601 = 2601;

        @DimenRes
        public static final int dimen1594 = 1594;

        @DimenRes
        public static final int dimen2526 = 2526;

        @DimenRes
        public static final int dimen2084 = 2084;

        @DimenRes
        public static final int dimen1531 = 1531;

        @DimenRes
        public static final int dimen2267 = 2267;

        @DimenRes
        public static final int dimen2800 = 2800;

        @DimenRes
        public static final int dimen1766 = 1766;

        @DimenRes
        public static final int dimen2685 = 2685;

        @DimenRes
        public static final int dimen1520 = 1520;

        @DimenRes
        public static final int dimen2378 = 2378;

        @DimenRes
        public static final int dimen1842 = 1842;

        @DimenRes
        public static final int dimen2725 = 2725;

        @DimenRes
        public static final int dimen2838 = 2838;

        @DimenRes
        public static final int dimen2200 = 2200;

        @DimenRes
        public static final int dimen2788 = 2788;

        @DimenRes
        public static final int dimen2169 = 2169;

        @DimenRes
        public static final int dimen1555 = 1555;

        @DimenRes
        public static final int dimen2718 = 2718;

        @DimenRes
        public static final int dimen2321 = 2321;

        @DimenRes
        public static final int dimen1651 = 1651;

        @DimenRes
        public static final int dimen2734 = 2734;

        @DimenRes
        public static final int dimen2731 = 2731;

        @DimenRes
        public static final int dimen2640 = 2640;

        @DimenRes
        public static final int dimen2266 = 2266;

        @DimenRes
        public static final int dimen1683 = 1683;

        @DimenRes
        public static final int dimen2031 = 2031;

        @DimenRes
        public static final int dimen2302 = 2302;

        @DimenRes
        public static final int dimen2520 = 2520;

        @DimenRes
        public static final int dimen2759 = 2759;

        @DimenRes
        public static final int dimen2007 = 2007;

        @DimenRes
        public static final int dimen2427 = 2427;

        @DimenRes
        public static final int dimen1898 = 1898;

        @DimenRes
        public static final int dimen1989 = 1989;

        @DimenRes
        public static final int dimen1572 = 1572;

        @DimenRes
        public static final int dimen1540 = 1540;

        @DimenRes
        public static final int dimen2717 = 2717;

        @DimenRes
        public static final int dimen1997 = 1997;

        @DimenRes
        public static final int dimen2189 = 2189;

        @DimenRes
        public static final int dimen2781 = 2781;

        @DimenRes
        public static final int dimen2909 = 2909;

        @DimenRes
        public static final int dimen1851 = 1851;

        @DimenRes
        public static final int dimen2180 = 2180;

        @DimenRes
        public static final int dimen2892 = 2892;

        @DimenRes
        public static final int dimen1926 = 1926;

        @DimenRes
        public static final int dimen1606 = 1606;

        @DimenRes
        public static final int dimen1680 = 1680;

        @DimenRes
        public static final int dimen2910 = 2910;

        @DimenRes
        public static final int dimen1980 = 1980;

        @DimenRes
        public static final int dimen1834 = 1834;

        @DimenRes
        public static final int dimen2158 = 2158;

        @DimenRes
        public static final int dimen1936 = 1936;

        @DimenRes
        public static final int dimen1705 = 1705;

        @DimenRes
        public static final int dimen2689 = 2689;

        @DimenRes
        public static final int dimen2840 = 2840;

        @DimenRes
        public static final int dimen1625 = 1625;

        @DimenRes
        public static final int dimen2871 = 2871;

        @DimenRes
        public static final int dimen2353 = 2353;

        @DimenRes
        public static final int dimen2176 = 2176;

        @DimenRes
        public static final int dimen2699 = 2699;

        @DimenRes
        public static final int dimen1508 = 1508;

        @DimenRes
        public static final int dimen2195 = 2195;

        @DimenRes
        public static final int dimen1630 = 1630;

        @DimenRes
        public static final int dimen1535 = 1535;

        @DimenRes
        public static final int dimen2750 = 2750;

        @DimenRes
        public static final int dimen1855 = 1855;

        @DimenRes
        public static final int dimen1778 = 1778;

        @DimenRes
        public static final int dimen2199 = 2199;

        @DimenRes
        public static final int dimen2405 = 2405;

        @DimenRes
        public static final int dimen1822 = 1822;

        @DimenRes
        public static final int dimen1567 = 1567;

        @DimenRes
        public static final int dimen1634 = 1634;

        @DimenRes
        public static final int dimen1747 = 1747;

        @DimenRes
        public static final int dimen2213 = 2213;

        @DimenRes
        public static final int dimen1669 = 1669;

        @DimenRes
        public static final int dimen1970 = 1970;

        @DimenRes
        public static final int dimen2644 = 2644;

        @DimenRes
        public static final int dimen2681 = 2681;

        @DimenRes
        public static final int dimen2588 = 2588;

        @DimenRes
        public static final int dimen2001 = 2001;

        @DimenRes
        public static final int dimen1577 = 1577;

        @DimenRes
        public static final int dimen2087 = 2087;

        @DimenRes
        public static final int dimen2478 = 2478;

        @DimenRes
        public static final int dimen2205 = 2205;

        @DimenRes
        public static final int dimen2502 = 2502;

        @DimenRes
        public static final int dimen2397 = 2397;

        @DimenRes
        public static final int dimen2691 = 2691;

        @DimenRes
        public static final int dimen2332 = 2332;

        @DimenRes
        public static final int dimen2763 = 2763;

        @DimenRes
        public static final int dimen1911 = 1911;

        @DimenRes
        public static final int dimen1948 = 1948;

        @DimenRes
        public static final int dimen2883 = 2883;

        @DimenRes
        public static final int dimen2231 = 2231;

        @DimenRes
        public static final int dimen2313 = 2313;

        @DimenRes
        public static final int dimen2544 = 2544;

        @DimenRes
        public static final int dimen2025 = 2025;

        @DimenRes
        public static final int dimen1533 = 1533;

        @DimenRes
        public static final int dimen2752 = 2752;

        @DimenRes
        public static final int dimen2535 = 2535;

        @DimenRes
        public static final int dimen2882 = 2882;

        @DimenRes
        public static final int dimen1806 = 1806;

        @DimenRes
        public static final int dimen2841 = 2841;

        @DimenRes
        public static final int dimen2327 = 2327;

        @DimenRes
        public static final int dimen2247 = 2247;

        @DimenRes
        public static final int dimen2342 = 2342;

        @DimenRes
        public static final int dimen2101 = 2101;

        @DimenRes
        public static final int dimen2377 = 2377;

        @DimenRes
        public static final int dimen2179 = 2179;

        @DimenRes
        public static final int dimen1914 = 1914;

        @DimenRes
        public static final int dimen2012 = 2012;

        @DimenRes
        public static final int dimen2197 = 2197;

        @DimenRes
        public static final int dimen1720 = 1720;

        @DimenRes
        public static final int dimen2456 = 2456;

        @DimenRes
        public static final int dimen2373 = 2373;

        @DimenRes
        public static final int dimen1584 = 1584;

        @DimenRes
        public static final int dimen2762 = 2762;

        @DimenRes
        public static final int dimen2698 = 2698;

        @DimenRes
        public static final int dimen2426 = 2426;

        @DimenRes
        public static final int dimen2142 = 2142;

        @DimenRes
        public static final int dimen2912 = 2912;

        @DimenRes
        public static final int dimen2711 = 2711;

        @DimenRes
        public static final int dimen2004 = 2004;

        @DimenRes
        public static final int dimen2129 = 2129;

        @DimenRes
        public static final int dimen1701 = 1701;

        @DimenRes
        public static final int dimen2395 = 2395;

        @DimenRes
        public static final int dimen2842 = 2842;

        @DimenRes
        public static final int dimen2161 = 2161;

        @DimenRes
        public static final int dimen1611 = 1611;

        @DimenRes
        public static final int dimen2682 = 2682;

        @DimenRes
        public static final int dimen2376 = 2376;

        @DimenRes
        public static final int dimen2136 = 2136;

        @DimenRes
        public static final int dimen2408 = 2408;

        @DimenRes
        public static final int dimen1541 = 1541;

        @DimenRes
        public static final int dimen2889 = 2889;

        @DimenRes
        public static final int dimen2184 = 2184;

        @DimenRes
        public static final int dimen2296 = 2296;

        @DimenRes
        public static final int dimen2756 = 2756;

        @DimenRes
        public static final int dimen2826 = 2826;

        @DimenRes
        public static final int dimen1815 = 1815;

        @DimenRes
        public static final int dimen2225 = 2225;

        @DimenRes
        public static final int dimen1858 = 1858;

        @DimenRes
        public static final int dimen2500 = 2500;

        @DimenRes
        public static final int dimen2693 = 2693;

        @DimenRes
        public static final int dimen2177 = 2177;

        @DimenRes
        public static final int dimen2770 = 2770;

        @DimenRes
        public static final int dimen2589 = 2589;

        @DimenRes
        public static final int dimen2542 = 2542;

        @DimenRes
        public static final int dimen2216 = 2216;

        @DimenRes
        public static final int dimen2415 = 2415;

        @DimenRes
        public static final int dimen2765 = 2765;

        @DimenRes
        public static final int dimen2501 = 2501;

        @DimenRes
        public static final int dimen2696 = 2696;

        @DimenRes
        public static final int dimen1933 = 1933;

        @DimenRes
        public static final int dimen1696 = 1696;

        @DimenRes
        public static final int dimen2482 = 2482;

        @DimenRes
        public static final int dimen1956 = 1956;

        @DimenRes
        public static final int dimen2193 = 2193;

        @DimenRes
        public static final int dimen1653 = 1653;

        @DimenRes
        public static final int dimen2875 = 2875;

        @DimenRes
        public static final int dimen1846 = 1846;

        @DimenRes
        public static final int dimen1895 = 1895;

        @DimenRes
        public static final int dimen2527 = 2527;

        @DimenRes
        public static final int dimen2596 = 2596;

        @DimenRes
        public static final int dimen2119 = 2119;

        @DimenRes
        public static final int dimen2580 = 2580;

        @DimenRes
        public static final int dimen2331 = 2331;

        @DimenRes
        public static final int dimen2115 = 2115;

        @DimenRes
        public static final int dimen2917 = 2917;

        @DimenRes
        public static final int dimen2880 = 2880;

        @DimenRes
        public static final int dimen2137 = 2137;

        @DimenRes
        public static final int dimen1918 = 1918;

        @DimenRes
        public static final int dimen1939 = 1939;

        @DimenRes
        public static final int dimen2465 = 2465;

        @DimenRes
        public static final int dimen2604 = 2604;

        @DimenRes
        public static final int dimen1758 = 1758;

        @DimenRes
        public static final int dimen2074 = 2074;

        @DimenRes
        public static final int dimen2904 = 2904;

        @DimenRes
        public static final int dimen2103 = 2103;

        @DimenRes
        public static final int dimen2304 = 2304;

        @DimenRes
        public static final int dimen1863 = 1863;

        @DimenRes
        public static final int dimen2848 = 2848;

        @DimenRes
        public static final int dimen1605 = 1605;

        @DimenRes
        public static final int dimen2727 = 2727;

        @DimenRes
        public static final int dimen2466 = 2466;

        @DimenRes
        public static final int dimen2164 = 2164;

        @DimenRes
        public static final int dimen2092 = 2092;

        @DimenRes
        public static final int dimen1864 = 1864;

        @DimenRes
        public static final int dimen2560 = 2560;

        @DimenRes
        public static final int dimen2802 = 2802;

        @DimenRes
        public static final int dimen1798 = 1798;

        @DimenRes
        public static final int dimen2061 = 2061;

        @DimenRes
        public static final int dimen2605 = 2605;

        @DimenRes
        public static final int dimen1824 = 1824;

        @DimenRes
        public static final int dimen2389 = 2389;

        @DimenRes
        public static final int dimen2898 = 2898;

        @DimenRes
        public static final int dimen2687 = 2687;

        @DimenRes
        public static final int dimen1943 = 1943;

        @DimenRes
        public static final int dimen2003 = 2003;

        @DimenRes
        public static final int dimen1993 = 1993;

        @DimenRes
        public static final int dimen2444 = 2444;

        @DimenRes
        public static final int dimen2497 = 2497;

        @DimenRes
        public static final int dimen2204 = 2204;

        @DimenRes
        public static final int dimen2925 = 2925;

        @DimenRes
        public static final int dimen1790 = 1790;

        @DimenRes
        public static final int dimen2480 = 2480;

        @DimenRes
        public static final int dimen2660 = 2660;

        @DimenRes
        public static final int dimen1784 = 1784;

        @DimenRes
        public static final int dimen2273 = 2273;

        @DimenRes
        public static final int dimen2738 = 2738;

        @DimenRes
        public static final int dimen2591 = 2591;

        @DimenRes
        public static final int dimen2299 = 2299;

        @DimenRes
        public static final int dimen1829 = 1829;

        @DimenRes
        public static final int dimen1534 = 1534;

        @DimenRes
        public static final int dimen2562 = 2562;

        @DimenRes
        public static final int dimen2081 = 2081;

        @DimenRes
        public static final int dimen2911 = 2911;

        @DimenRes
        public static final int dimen1652 = 1652;

        @DimenRes
        public static final int dimen1893 = 1893;

        @DimenRes
        public static final int dimen1553 = 1553;

        @DimenRes
        public static final int dimen2774 = 2774;

        @DimenRes
        public static final int dimen1590 = 1590;

        @DimenRes
        public static final int dimen2574 = 2574;

        @DimenRes
        public static final int dimen2704 = 2704;

        @DimenRes
        public static final int dimen1828 = 1828;

        @DimenRes
        public static final int dimen2694 = 2694;

        @DimenRes
        public static final int dimen1759 = 1759;

        @DimenRes
        public static final int dimen2343 = 2343;

        @DimenRes
        public static final int dimen1663 = 1663;

        @DimenRes
        public static final int dimen2202 = 2202;

        @DimenRes
        public static final int dimen2703 = 2703;

        @DimenRes
        public static final int dimen2079 = 2079;

        @DimenRes
        public static final int dimen1591 = 1591;

        @DimenRes
        public static final int dimen2740 = 2740;

        @DimenRes
        public static final int dimen2148 = 2148;

        @DimenRes
        public static final int dimen1770 = 1770;

        @DimenRes
        public static final int dimen1797 = 1797;

        @DimenRes
        public static final int dimen2547 = 2547;

        @DimenRes
        public static final int dimen1986 = 1986;

        @DimenRes
        public static final int dimen1725 = 1725;

        @DimenRes
        public static final int dimen1709 = 1709;

        @DimenRes
        public static final int dimen2039 = 2039;

        @DimenRes
        public static final int dimen2926 = 2926;

        @DimenRes
        public static final int dimen2851 = 2851;

        @DimenRes
        public static final int dimen1937 = 1937;

        @DimenRes
        public static final int dimen2194 = 2194;

        @DimenRes
        public static final int dimen2243 = 2243;

        @DimenRes
        public static final int dimen1562 = 1562;

        @DimenRes
        public static final int dimen1827 = 1827;

        @DimenRes
        public static final int dimen1896 = 1896;

        @DimenRes
        public static final int dimen2292 = 2292;

        @DimenRes
        public static final int dimen2192 = 2192;

        @DimenRes
        public static final int dimen1695 = 1695;

        @DimenRes
        public static final int dimen1966 = 1966;

        @DimenRes
        public static final int dimen2764 = 2764;

        @DimenRes
        public static final int dimen2036 = 2036;

        /**
         * The fields are not sorted by value, so a value cannot be found by position. Search for
         * it by name.
         */
        @DimenRes
        public static final int dimen1507 = 1507;

        @DimenRes
        public static final int dimen1648 = 1648;

        @DimenRes
        public static final int dimen2743 = 2743;

        @DimenRes
        public static final int dimen2227 = 2227;

        @DimenRes
        public static final int dimen2483 = 2483;

        @DimenRes
        public static final int dimen2289 = 2289;

        @DimenRes
        public static final int dimen2009 = 2009;

        @DimenRes
        public static final int dimen2808 = 2808;

        @DimenRes
        public static final int dimen2915 = 2915;

        @DimenRes
        public static final int dimen1840 = 1840;

        @DimenRes
        public static final int dimen1623 = 1623;

        @DimenRes
        public static final int dimen2428 = 2428;

        @DimenRes
        public static final int dimen1953 = 1953;

        @DimenRes
        public static final int dimen1716 = 1716;

        @DimenRes
        public static final int dimen1854 = 1854;

        @DimenRes
        public static final int dimen2489 = 2489;

        @DimenRes
        public static final int dimen2038 = 2038;

        @DimenRes
        public static final int dimen1807 = 1807;

        @DimenRes
        public static final int dimen2705 = 2705;

        @DimenRes
        public static final int dimen2234 = 2234;

        @DimenRes
        public static final int dimen2576 = 2576;

        @DimenRes
        public static final int dimen2819 = 2819;

        @DimenRes
        public static final int dimen2662 = 2662;

        @DimenRes
        public static final int dimen2677 = 2677;

        @DimenRes
        public static final int dimen1792 = 1792;

        @DimenRes
        public static final int dimen2398 = 2398;

        @DimenRes
        public static final int dimen2407 = 2407;

        @DimenRes
        public static final int dimen1803 = 1803;

        @DimenRes
        public static final int dimen1781 = 1781;

        @DimenRes
        public static final int dimen2143 = 2143;

        @DimenRes
        public static final int dimen1942 = 1942;

        @DimenRes
        public static final int dimen2569 = 2569;

        @DimenRes
        public static final int dimen1550 = 1550;

        @DimenRes
        public static final int dimen1686 = 1686;

        @DimenRes
        public static final int dimen2052 = 2052;

        @DimenRes
        public static final int dimen2824 = 2824;

        @DimenRes
        public static final int dimen2341 = 2341;

        @DimenRes
        public static final int dimen2450 = 2450;

        @DimenRes
        public static final int dimen2778 = 2778;

        @DimenRes
        public static final int dimen2634 = 2634;

        @DimenRes
        public static final int dimen1872 = 1872;

        @DimenRes
        public static final int dimen2016 = 2016;

        @DimenRes
        public static final int dimen1727 = 1727;

        @DimenRes
        public static final int dimen2564 = 2564;

        @DimenRes
        public static final int dimen1772 = 1772;

        @DimenRes
        public static final int dimen2633 = 2633;

        @DimenRes
        public static final int dimen2672 = 2672;

        @DimenRes
        public static final int dimen1617 = 1617;

        @DimenRes
        public static final int dimen2780 = 2780;

        @DimenRes
        public static final int dimen1981 = 1981;

        @DimenRes
        public static final int dimen2585 = 2585;

        @DimenRes
        public static final int dimen1988 = 1988;

        @DimenRes
        public static final int dimen2380 = 2380;

        @DimenRes
        public static final int dimen2401 = 2401;

        @DimenRes
        public static final int dimen1614 = 1614;

        @DimenRes
        public static final int dimen1509 = 1509;

        @DimenRes
        public static final int dimen2700 = 2700;

        @DimenRes
        public static final int dimen1738 = 1738;

        @DimenRes
        public static final int dimen1526 = 1526;

        @DimenRes
        public static final int dimen1958 = 1958;

        @DimenRes
        public static final int dimen1639 = 1639;

        @DimenRes
        public static final int dimen1965 = 1965;

        @DimenRes
        public static final int dimen1785 = 1785;

        @DimenRes
        public static final int dimen2412 = 2412;

        @DimenRes
        public static final int dimen1598 = 1598;

        @DimenRes
        public static final int dimen2872 = 2872;

        @DimenRes
        public static final int dimen2728 = 2728;

        @DimenRes
        public static final int dimen2328 = 2328;

        @DimenRes
        public static final int dimen1885 = 1885;

        @DimenRes
        public static final int dimen2761 = 2761;

        @DimenRes
        public static final int dimen2914 = 2914;
    }
}
