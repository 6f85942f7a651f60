package unnamed;

import androidx.annotation.DimenRes;

public final class R {

    // Dimension resource identifiers.
    public static final class Dimen {
        @DimenRes
        public static final int dimen1510 = 1510;
        @DimenRes
        public static final int dimen2794 = 2794;
        @DimenRes
        public static final int dimen2445 = 2445;
        @DimenRes
        public static final int dimen2182 = 2182;
        @DimenRes
        public static final int dimen2233 = 2233;
        @DimenRes
        public static final int dimen2185 = 2185;
        @DimenRes
        public static final int dimen1607 = 1607;
        @DimenRes
        public static final int dimen2441 = 2441;
        @DimenRes
        public static final int dimen2239 = 2239;
        @DimenRes
        public static final int dimen2255 = 2255;
        @DimenRes
        public static final int dimen2668 = 2668;
        @DimenRes
        public static final int dimen2885 = 2885;
        @DimenRes
        public static final int dimen2333 = 2333;
        @DimenRes
        public static final int dimen2773 = 2773;
        @DimenRes
        public static final int dimen1924 = 1924;
        @DimenRes
        public static final int dimen2147 = 2147;
        @DimenRes
        public static final int dimen1672 = 1672;
        @DimenRes
        public static final int dimen1833 = 1833;
        @DimenRes
        public static final int dimen2729 = 2729;
        @DimenRes
        public static final int dimen2868 = 2868;
        @DimenRes
        public static final int dimen2402 = 2402;
        @DimenRes
        public static final int dimen2554 = 2554;
        @DimenRes
        public static final int dimen2787 = 2787;
        @DimenRes
        public static final int dimen2303 = 2303;
        @DimenRes
        public static final int dimen2345 = 2345;
        @DimenRes
        public static final int dimen2888 = 2888;
        @DimenRes
        public static final int dimen2420 = 2420;
        @DimenRes
        public static final int dimen2432 = 2432;
        @DimenRes
        public static final int dimen1929 = 1929;
        @DimenRes
        public static final int dimen2221 = 2221;
        @DimenRes
        public static final int dimen1603 = 1603;
        @DimenRes
        public static final int dimen2595 = 2595;
        @DimenRes
        public static final int dimen2843 = 2843;
        @DimenRes
        public static final int dimen1647 = 1647;
        @DimenRes
        public static final int dimen2863 = 2863;
        @DimenRes
        public static final int dimen2083 = 2083;
        @DimenRes
        public static final int dimen2307 = 2307;
        @DimenRes
        public static final int dimen2645 = 2645;
        @DimenRes
        public static final int dimen2834 = 2834;
        @DimenRes
        public static final int dimen2536 = 2536;
        @DimenRes
        public static final int dimen2498 = 2498;
        @DimenRes
        public static final int dimen1712 = 1712;
        @DimenRes
        public static final int dimen2565 = 2565;
        @DimenRes
        public static final int dimen2706 = 2706;
        @DimenRes
        public static final int dimen1876 = 1876;
        @DimenRes
        public static final int dimen1901 = 1901;
        @DimenRes
        public static final int dimen1910 = 1910;
        @DimenRes
        public static final int dimen2559 = 2559;
        @DimenRes
        public static final int dimen1588 = 1588;
        @DimenRes
        public static final int dimen1760 = 1760;
        @DimenRes
        public static final int dimen2238 = 2238;
        @DimenRes
        public static final int dimen1847 = 1847;
        @DimenRes
        public static final int dimen2913 = 2913;
        @DimenRes
        public static final int dimen2366 = 2366;
        @DimenRes
        public static final int dimen2156 = 2156;
        @DimenRes
        public static final int dimen2409 = 2409;
        @DimenRes
        public static final int dimen2043 = 2043;
        @DimenRes
        public static final int dimen2422 = 2422;
        @DimenRes
        public static final int dimen1927 = 1927;
        @DimenRes
        public static final int dimen2032 = 2032;
        @DimenRes
        public static final int dimen1515 = 1515;
        @DimenRes
        public static final int dimen2421 = 2421;
        @DimenRes
        public static final int dimen2524 = 2524;
        @DimenRes
        public static final int dimen2825 = 2825;
        @DimenRes
        public static final int dimen2346 = 2346;
        @DimenRes
        public static final int dimen2504 = 2504;
        @DimenRes
        public static final int dimen2424 = 2424;
        @DimenRes
        public static final int dimen2692 = 2692;
        @DimenRes
        public static final int dimen2062 = 2062;
        @DimenRes
        public static final int dimen1769 = 1769;
        @DimenRes
        public static final int dimen2365 = 2365;
        @DimenRes
        public static final int dimen1742 = 1742;
        @DimenRes
        public static final int dimen2416 = 2416;
        @DimenRes
        public static final int dimen1691 = 1691;
        @DimenRes
        public static final int dimen2111 = 2111;
        @DimenRes
        public static final int dimen1791 = 1791;
        @DimenRes
        public static final int dimen2235 = 2235;
        @DimenRes
        public static final int dimen2447 = 2447;
        @DimenRes
        public static final int dimen1628 = 1628;
        @DimenRes
        public static final int dimen2858 = 2858;
        @DimenRes
        public static final int dimen2916 = 2916;
        @DimenRes
        public static final int dimen2114 = 2114;
        @DimenRes
        public static final int dimen1793 = 1793;
        @DimenRes
        public static final int dimen1861 = 1861;
        @DimenRes
        public static final int dimen1905 = 1905;
        @DimenRes
        public static final int dimen1946 = 1946;
        @DimenRes
        public static final int dimen2654 = 2654;
        @DimenRes
        public static final int dimen2223 = 2223;
        @DimenRes
        public static final int dimen2418 = 2418;
        @DimenRes
        public static final int dimen1664 = 1664;
        @DimenRes
        public static final int dimen2122 = 2122;
        @DimenRes
        public static final int dimen2612 = 2612;
        @DimenRes
        public static final int dimen2833 = 2833;
        @DimenRes
        public static final int dimen1516 = 1516;
        @DimenRes
        public static final int dimen1649 = 1649;
        @DimenRes
        public static final int dimen2890 = 2890;
        @DimenRes
        public static final int dimen1904 = 1904;
        @DimenRes
        public static final int dimen1880 = 1880;
        @DimenRes
        public static final int dimen2553 = 2553;
        @DimenRes
        public static final int dimen2666 = 2666;
        @DimenRes
        public static final int dimen1688 = 1688;
        @DimenRes
        public static final int dimen2403 = 2403;
        @DimenRes
        public static final int dimen2921 = 2921;
        @DimenRes
        public static final int dimen2446 = 2446;
        @DimenRes
        public static final int dimen1757 = 1757;
        @DimenRes
        public static final int dimen2113 = 2113;
        @DimenRes
        public static final int dimen2344 = 2344;
        @DimenRes
        public static final int dimen2217 = 2217;
        @DimenRes
        public static final int dimen2305 = 2305;
        @DimenRes
        public static final int dimen1976 = 1976;
        @DimenRes
        public static final int dimen1998 = 1998;
        @DimenRes
        public static final int dimen2357 = 2357;
        @DimenRes
        public static final int dimen1710 = 1710;
        @DimenRes
        public static final int dimen1877 = 1877;
        @DimenRes
        public static final int dimen1675 = 1675;
        @DimenRes
        public static final int dimen2597 = 2597;
        @DimenRes
        public static final int dimen1800 = 1800;
        @DimenRes
        public static final int dimen2798 = 2798;
        @DimenRes
        public static final int dimen2287 = 2287;
        @DimenRes
        public static final int dimen2203 = 2203;
        @DimenRes
        public static final int dimen2014 = 2014;
        @DimenRes
        public static final int dimen1745 = 1745;
        @DimenRes
        public static final int dimen2347 = 2347;
        @DimenRes
        public static final int dimen1954 = 1954;
        @DimenRes
        public static final int dimen2033 = 2033;
        @DimenRes
        public static final int dimen1908 = 1908;
        @DimenRes
        public static final int dimen2244 = 2244;
        @DimenRes
        public static final int dimen2073 = 2073;
        @DimenRes
        public static final int dimen1506 = 1506;
        @DimenRes
        public static final int dimen1991 = 1991;
        @DimenRes
        public static final int dimen2827 = 2827;
        @DimenRes
        public static final int dimen2355 = 2355;
        @DimenRes
        public static final int dimen1856 = 1856;
        @DimenRes
        public static final int dimen2410 = 2410;
        @DimenRes
        public static final int dimen2293 = 2293;
        @DimenRes
        public static final int dimen2491 = 2491;
        @DimenRes
        public static final int dimen2116 = 2116;
        @DimenRes
        public static final int dimen2891 = 2891;
        @DimenRes
        public static final int dimen1959 = 1959;
        @DimenRes
        public static final int dimen1941 = 1941;
        @DimenRes
        public static final int dimen2641 = 2641;
        @DimenRes
        public static final int dimen1679 = 1679;
        @DimenRes
        public static final int dimen2242 = 2242;
        @DimenRes
        public static final int dimen2656 = 2656;
        @DimenRes
        public static final int dimen2513 = 2513;
        @DimenRes
        public static final int dimen2786 = 2786;
        @DimenRes
        public static final int dimen1636 = 1636;
        @DimenRes
        public static final int dimen2583 = 2583;
        @DimenRes
        public static final int dimen1761 = 1761;
        @DimenRes
        public static final int dimen1857 = 1857;
        @DimenRes
        public static final int dimen2722 = 2722;
        @DimenRes
        public static final int dimen1658 = 1658;
        @DimenRes
        public static final int dimen2751 = 2751;
        @DimenRes
        public static final int dimen1704 = 1704;
        @DimenRes
        public static final int dimen2288 = 2288;
        @DimenRes
        public static final int dimen2624 = 2624;
        @DimenRes
        public static final int dimen2755 = 2755;
        @DimenRes
        public static final int dimen1542 = 1542;
        @DimenRes
        public static final int dimen2870 = 2870;
        @DimenRes
        public static final int dimen2667 = 2667;
        @DimenRes
        public static final int dimen2733 = 2733;
        @DimenRes
        public static final int dimen2322 = 2322;
        @DimenRes
        public static final int dimen1925 = 1925;
        @DimenRes
        public static final int dimen2170 = 2170;
        @DimenRes
        public static final int dimen1645 = 1645;
        @DimenRes
        public static final int dimen1906 = 1906;
        @DimenRes
        public static final int dimen1868 = 1868;
        @DimenRes
        public static final int dimen1566 = 1566;
        @DimenRes
        public static final int dimen2315 = 2315;
        @DimenRes
        public static final int dimen2417 = 2417;
        @DimenRes
        public static final int dimen1733 = 1733;
        @DimenRes
        public static final int dimen2476 = 2476;
        @DimenRes
        public static final int dimen1912 = 1912;
        @DimenRes
        public static final int dimen2599 = 2599;
        @DimenRes
        public static final int dimen2881 = 2881;
        @DimenRes
        public static final int dimen2616 = 2616;
        @DimenRes
        public static final int dimen2745 = 2745;
        @DimenRes
        public static final int dimen2100 = 2100;
        @DimenRes
        public static final int dimen1899 = 1899;
        @DimenRes
        public static final int dimen1665 = 1665;
        @DimenRes
        public static final int dimen2768 = 2768;
        @DimenRes
        public static final int dimen2359 = 2359;
        @DimenRes
        public static final int dimen1780 = 1780;
        @DimenRes
        public static final int dimen2168 = 2168;
        @DimenRes
        public static final int dimen2437 = 2437;
        @DimenRes
        public static final int dimen2063 = 2063;
        @DimenRes
        public static final int dimen2224 = 2224;
        @DimenRes
        public static final int dimen2663 = 2663;
        @DimenRes
        public static final int dimen2797 = 2797;
        @DimenRes
        public static final int dimen2760 = 2760;
        @DimenRes
        public static final int dimen1570 = 1570;
        @DimenRes
        public static final int dimen2187 = 2187;
        @DimenRes
        public static final int dimen2270 = 2270;
        @DimenRes
        public static final int dimen2735 = 2735;
        @DimenRes
        public static final int dimen2674 = 2674;
        @DimenRes
        public static final int dimen2614 = 2614;
        @DimenRes
        public static final int dimen2836 = 2836;
        @DimenRes
        public static final int dimen2805 = 2805;
        @DimenRes
        public static final int dimen1969 = 1969;
        @DimenRes
        public static final int dimen2352 = 2352;
        @DimenRes
        public static final int dimen2850 = 2850;
        @DimenRes
        public static final int dimen2095 = 2095;
        @DimenRes
        public static final int dimen2742 = 2742;
        @DimenRes
        public static final int dimen2097 = 2097;
        @DimenRes
        public static final int dimen2232 = 2232;
        @DimenRes
        public static final int dimen2448 = 2448;
        @DimenRes
        public static final int dimen2602 = 2602;
        @DimenRes
        public static final int dimen2120 = 2120;
        @DimenRes
        public static final int dimen2054 = 2054;
        @DimenRes
        public static final int dimen2068 = 2068;
        @DimenRes
        public static final int dimen2552 = 2552;
        @DimenRes
        public static final int dimen2229 = 2229;
        @DimenRes
        public static final int dimen2737 = 2737;
        @DimenRes
        public static final int dimen1805 = 1805;
        @DimenRes
        public static final int dimen2636 = 2636;
        @DimenRes
        public static final int dimen2673 = 2673;
        @DimenRes
        public static final int dimen2732 = 2732;
        @DimenRes
        public static final int dimen2144 = 2144;
        @DimenRes
        public static final int dimen2241 = 2241;
        @DimenRes
        public static final int dimen2440 = 2440;
        @DimenRes
        public static final int dimen2431 = 2431;
        @DimenRes
        public static final int dimen2856 = 2856;
        @DimenRes
        public static final int dimen1521 = 1521;
        @DimenRes
        public static final int dimen1788 = 1788;
        @DimenRes
        public static final int dimen2812 = 2812;
        @DimenRes
        public static final int dimen1776 = 1776;
        @DimenRes
        public static final int dimen2198 = 2198;
        @DimenRes
        public static final int dimen2486 = 2486;
        @DimenRes
        public static final int dimen2060 = 2060;
        @DimenRes
        public static final int dimen2088 = 2088;
        @DimenRes
        public static final int dimen2451 = 2451;
        @DimenRes
        public static final int dimen2236 = 2236;
        @DimenRes
        public static final int dimen2899 = 2899;
        @DimenRes
        public static final int dimen1811 = 1811;
        @DimenRes
        public static final int dimen2775 = 2775;
        @DimenRes
        public static final int dimen2173 = 2173;
        @DimenRes
        public static final int dimen2259 = 2259;
        @DimenRes
        public static final int dimen1524 = 1524;
        @DimenRes
        public static final int dimen2046 = 2046;
        @DimenRes
        public static final int dimen2523 = 2523;
        @DimenRes
        public static final int dimen2026 = 2026;
        @DimenRes
        public static final int dimen2435 = 2435;
        @DimenRes
        public static final int dimen1536 = 1536;
        @DimenRes
        public static final int dimen2561 = 2561;
        @DimenRes
        public static final int dimen2212 = 2212;
        @DimenRes
        public static final int dimen2040 = 2040;
        @DimenRes
        public static final int dimen1783 = 1783;
        @DimenRes
        public static final int dimen2924 = 2924;
        @DimenRes
        public static final int dimen2256 = 2256;
        @DimenRes
        public static final int dimen2777 = 2777;
        @DimenRes
        public static final int dimen1743 = 1743;
        @DimenRes
        public static final int dimen2570 = 2570;
        @DimenRes
        public static final int dimen1882 = 1882;
        @DimenRes
        public static final int dimen2150 = 2150;
        @DimenRes
        public static final int dimen1860 = 1860;
        @DimenRes
        public static final int dimen1782 = 1782;
        @DimenRes
        public static final int dimen2918 = 2918;
        @DimenRes
        public static final int dimen1613 = 1613;
        @DimenRes
        public static final int dimen2109 = 2109;
        @DimenRes
        public static final int dimen1874 = 1874;
        @DimenRes
        public static final int dimen2556 = 2556;
        @DimenRes
        public static final int dimen1677 = 1677;
        @DimenRes
        public static final int dimen2754 = 2754;
        @DimenRes
        public static final int dimen2590 = 2590;
        @DimenRes
        public static final int dimen1558 = 1558;
        @DimenRes
        public static final int dimen1928 = 1928;
        @DimenRes
        public static final int dimen2090 = 2090;
        @DimenRes
        public static final int dimen2093 = 2093;
        @DimenRes
        public static final int dimen1735 = 1735;
        @DimenRes
        public static final int dimen2297 = 2297;
        @DimenRes
        public static final int dimen2400 = 2400;
        @DimenRes
        public static final int dimen2901 = 2901;
        @DimenRes
        public static final int dimen2337 = 2337;
        @DimenRes
        public static final int dimen2505 = 2505;
        @DimenRes
        public static final int dimen1787 = 1787;
        @DimenRes
        public static final int dimen1545 = 1545;
        @DimenRes
        public static final int dimen1514 = 1514;
        @DimenRes
        public static final int dimen2792 = 2792;
        @DimenRes
        public static final int dimen1576 = 1576;
        @DimenRes
        public static final int dimen2457 = 2457;
        @DimenRes
        public static final int dimen2019 = 2019;
        @DimenRes
        public static final int dimen1560 = 1560;
        @DimenRes
        public static final int dimen2008 = 2008;
        @DimenRes
        public static final int dimen2382 = 2382;
        @DimenRes
        public static final int dimen2326 = 2326;
        @DimenRes
        public static final int dimen2710 = 2710;
        @DimenRes
        public static final int dimen1608 = 1608;
        @DimenRes
        public static final int dimen2530 = 2530;
        @DimenRes
        public static final int dimen1698 = 1698;
        @DimenRes
        public static final int dimen1602 = 1602;
        @DimenRes
        public static final int dimen2057 = 2057;
        @DimenRes
        public static final int dimen1879 = 1879;
        @DimenRes
        public static final int dimen1922 = 1922;
        @DimenRes
        public static final int dimen2861 = 2861;
        @DimenRes
        public static final int dimen1561 = 1561;
        @DimenRes
        public static final int dimen1571 = 1571;
        @DimenRes
        public static final int dimen1753 = 1753;
        @DimenRes
        public static final int dimen2631 = 2631;
        @DimenRes
        public static final int dimen2496 = 2496;
        @DimenRes
        public static final int dimen2621 = 2621;
        @DimenRes
        public static final int dimen2650 = 2650;
        @DimenRes
        public static final int dimen1934 = 1934;
        @DimenRes
        public static final int dimen2479 = 2479;
        @DimenRes
        public static final int dimen1626 = 1626;
        @DimenRes
        public static final int dimen1752 = 1752;
        @DimenRes
        public static final int dimen2404 = 2404;
        @DimenRes
        public static final int dimen2758 = 2758;
        @DimenRes
        public static final int dimen1523 = 1523;
        @DimenRes
        public static final int dimen2000 = 2000;
        @DimenRes
        public static final int dimen2201 = 2201;
        @DimenRes
        public static final int dimen2467 = 2467;
        @DimenRes
        public static final int dimen2469 = 2469;
        @DimenRes
        public static final int dimen2637 = 2637;
        @DimenRes
        public static final int dimen2174 = 2174;
        @DimenRes
        public static final int dimen2196 = 2196;
        @DimenRes
        public static final int dimen2276 = 2276;
        @DimenRes
        public static final int dimen1573 = 1573;
        @DimenRes
        public static final int dimen2102 = 2102;
        @DimenRes
        public static final int dimen1708 = 1708;
        @DimenRes
        public static final int dimen2807 = 2807;
        @DimenRes
        public static final int dimen1661 = 1661;
        @DimenRes
        public static final int dimen1915 = 1915;
        @DimenRes
        public static final int dimen2240 = 2240;
        @DimenRes
        public static final int dimen2316 = 2316;
        @DimenRes
        public static final int dimen1765 = 1765;
        @DimenRes
        public static final int dimen2767 = 2767;
        @DimenRes
        public static final int dimen2563 = 2563;
        @DimenRes
        public static final int dimen2519 = 2519;
        @DimenRes
        public static final int dimen2620 = 2620;
        @DimenRes
        public static final int dimen1891 = 1891;
        @DimenRes
        public static final int dimen2358 = 2358;
        @DimenRes
        public static final int dimen1565 = 1565;
        @DimenRes
        public static final int dimen1719 = 1719;
        @DimenRes
        public static final int dimen2790 = 2790;
    }

}
