package unnamed;
import androidx.annotation.DimenRes;

/**
 * Outer holder whose only member is the nested Dimen group. It declares no fields or methods of
 * its own and is final, so nothing can extend it to add to or shadow the constants. Code reaches
 * the values by qualified name, as in ResourceIds2.Dimen.dimen1510, or through a static import of
 * Dimen's members.
 */
public final class ResourceIds2 {
  public static final class Dimen {
    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1510 = 1510;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2485 = 2485;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1702 = 1702;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2511 = 2511;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2443 = 2443;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2748 = 2748;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1694 = 1694;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1731 = 1731;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2268 = 2268;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2857 = 2857;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2905 = 2905;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1657 = 1657;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2587 = 2587;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1774 = 1774;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2160 = 2160;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2091 = 2091;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1597 = 1597;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2154 = 2154;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2879 = 2879;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1940 = 1940;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2753 = 2753;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2295 = 2295;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2110 = 2110;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2627 = 2627;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2690 = 2690;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2611 = 2611;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1643 = 1643;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2396 = 2396;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1923 = 1923;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2844 = 2844;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2449 = 2449;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2167 = 2167;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2406 = 2406;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2385 = 2385;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1517 = 1517;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1684 = 1684;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1938 = 1938;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1713 = 1713;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2920 = 2920;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2372 = 2372;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2806 = 2806;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1909 = 1909;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2676 = 2676;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2719 = 2719;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1737 = 1737;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2817 = 2817;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2139 = 2139;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1629 = 1629;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2581 = 2581;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2712 = 2712;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1823 = 1823;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1963 = 1963;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2030 = 2030;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2098 = 2098;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2086 = 2086;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1699 = 1699;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2549 = 2549;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2822 = 2822;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1532 = 1532;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2714 = 2714;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1693 = 1693;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2274 = 2274;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2664 = 2664;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2794 = 2794;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1557 = 1557;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2455 = 2455;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2034 = 2034;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2568 = 2568;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1676 = 1676;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2317 = 2317;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1950 = 1950;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2619 = 2619;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2190 = 2190;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2312 = 2312;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2550 = 2550;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2515 = 2515;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2670 = 2670;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2903 = 2903;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2472 = 2472;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2577 = 2577;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2127 = 2127;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2220 = 2220;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1586 = 1586;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2642 = 2642;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1715 = 1715;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2525 = 2525;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1996 = 1996;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1869 = 1869;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2558 = 2558;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1578 = 1578;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2541 = 2541;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1734 = 1734;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2390 = 2390;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2414 = 2414;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2165 = 2165;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2181 = 2181;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2572 = 2572;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1968 = 1968;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2533 = 2533;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2684 = 2684;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2799 = 2799;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2855 = 2855;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2384 = 2384;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1802 = 1802;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2503 = 2503;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1685 = 1685;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2655 = 2655;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2434 = 2434;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1650 = 1650;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2294 = 2294;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2548 = 2548;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2876 = 2876;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2869 = 2869;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1604 = 1604;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1870 = 1870;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2582 = 2582;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1593 = 1593;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2702 = 2702;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1544 = 1544;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2874 = 2874;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2394 = 2394;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2191 = 2191;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2151 = 2151;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2118 = 2118;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1978 = 1978;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1633 = 1633;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2639 = 2639;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2067 = 2067;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2298 = 2298;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2475 = 2475;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1730 = 1730;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1897 = 1897;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1843 = 1843;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2701 = 2701;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1592 = 1592;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2354 = 2354;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2251 = 2251;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2051 = 2051;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2573 = 2573;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2818 = 2818;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2509 = 2509;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2041 = 2041;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2683 = 2683;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2178 = 2178;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1892 = 1892;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2460 = 2460;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2171 = 2171;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1646 = 1646;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1867 = 1867;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1641 = 1641;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1631 = 1631;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1556 = 1556;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2249 = 2249;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2902 = 2902;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2360 = 2360;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2391 = 2391;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1786 = 1786;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1810 = 1810;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1844 = 1844;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1722 = 1722;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2047 = 2047;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2707 = 2707;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2598 = 2598;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1951 = 1951;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2630 = 2630;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1689 = 1689;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1762 = 1762;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1671 = 1671;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1779 = 1779;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2884 = 2884;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2155 = 2155;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2132 = 2132;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2319 = 2319;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2064 = 2064;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1624 = 1624;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1601 = 1601;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2613 = 2613;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1511 = 1511;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1726 = 1726;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1587 = 1587;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2210 = 2210;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1826 = 1826;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2803 = 2803;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2222 = 2222;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2769 = 2769;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1589 = 1589;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1568 = 1568;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2923 = 2923;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2713 = 2713;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1853 = 1853;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1930 = 1930;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2265 = 2265;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1644 = 1644;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1775 = 1775;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2214 = 2214;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2886 = 2886;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2419 = 2419;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2159 = 2159;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2771 = 2771;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1947 = 1947;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1512 = 1512;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2820 = 2820;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1748 = 1748;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2275 = 2275;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2653 = 2653;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1575 = 1575;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2907 = 2907;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1687 = 1687;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1620 = 1620;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1764 = 1764;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2846 = 2846;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2022 = 2022;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1916 = 1916;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2584 = 2584;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2747 = 2747;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1818 = 1818;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2873 = 2873;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2829 = 2829;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2528 = 2528;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1967 = 1967;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2652 = 2652;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2436 = 2436;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1873 = 1873;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2272 = 2272;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1809 = 1809;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2471 = 2471;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2647 = 2647;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1955 = 1955;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2809 = 2809;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2492 = 2492;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1837 = 1837;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1982 = 1982;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2452 = 2452;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2314 = 2314;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2280 = 2280;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1894 = 1894;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2085 = 2085;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2364 = 2364;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2257 = 2257;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2237 = 2237;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2135 = 2135;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2625 = 2625;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2877 = 2877;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1721 = 1721;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2821 = 2821;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2172 = 2172;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2348 = 2348;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1932 = 1932;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2228 = 2228;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1619 = 1619;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2254 = 2254;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2665 = 2665;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2678 = 2678;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2277 = 2277;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2050 = 2050;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2363 = 2363;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2518 = 2518;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2675 = 2675;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2339 = 2339;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2286 = 2286;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1612 = 1612;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1935 = 1935;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1952 = 1952;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1974 = 1974;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1595 = 1595;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1632 = 1632;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2835 = 2835;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2615 = 2615;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2473 = 2473;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2538 = 2538;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1831 = 1831;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2557 = 2557;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2894 = 2894;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2531 = 2531;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2772 = 2772;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1887 = 1887;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1564 = 1564;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1559 = 1559;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2680 = 2680;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1618 = 1618;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2183 = 2183;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2695 = 2695;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2076 = 2076;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2269 = 2269;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2278 = 2278;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2053 = 2053;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2246 = 2246;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2309 = 2309;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1642 = 1642;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1900 = 1900;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2603 = 2603;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2021 = 2021;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2248 = 2248;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1656 = 1656;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2508 = 2508;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1660 = 1660;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2211 = 2211;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2458 = 2458;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2125 = 2125;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2887 = 2887;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1585 = 1585;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2730 = 2730;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2512 = 2512;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2072 = 2072;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1655 = 1655;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2369 = 2369;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2804 = 2804;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2517 = 2517;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2724 = 2724;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2532 = 2532;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1736 = 1736;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1527 = 1527;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2679 = 2679;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1845 = 1845;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2423 = 2423;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1990 = 1990;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2006 = 2006;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2075 = 2075;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2283 = 2283;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2860 = 2860;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1960 = 1960;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1971 = 1971;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1817 = 1817;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1528 = 1528;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1821 = 1821;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2308 = 2308;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2045 = 2045;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2607 = 2607;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2484 = 2484;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2522 = 2522;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1789 = 1789;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2900 = 2900;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2739 = 2739;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1859 = 1859;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2462 = 2462;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2453 = 2453;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2018 = 2018;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2686 = 2686;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2055 = 2055;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1796 = 1796;
  }
}
