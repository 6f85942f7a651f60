/*
 * Turns protobuf auto-strategy data into ReportBundle objects and renders a bundle as text.
 * fromResponse maps each flash config to a Report in the bundle's sections and each address to a
 * Report in its headers, while convert maps one strategy the same way a config is mapped. Each
 * strategy group becomes a Summary through convertGroups, and that Summary holds its items as Bar
 * measures built by convertItems. serialize then reads both lists back and writes their counts and
 * each report's toString, with fragments from StringDecoder.decode between them.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AdStrategyConverter {

    /**
     * Returns null rather than an empty list when groups is null or empty, so a Report's summaries
     * can be null. Abscissa goes to count, the high and low bid prices go to limit and offset
     * through an int cast, and the platforms list goes to labels.
     */
    private static ArrayList<ReportBundle.Summary> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups){
        ArrayList<ReportBundle.Summary> retList = null;
        if (groups != null && groups.size() > 0){
            retList = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groups){
                ReportBundle.Summary sum = new ReportBundle.Summary();
                sum.setCount(group.getAbscissa());
                sum.setLimit((int) group.getBidPriceHigh());
                sum.setOffset((int) group.getBidPriceLow());
                sum.setMeasures(convertItems(group.getAutoStrategyDetailsList()));
                sum.setLabels(group.getAdPlatformsList());
                retList.add(sum);
            }
        }
        return retList;
    }

    /**
     * Requires a non-null bundle, and a null list counts as size zero. For example, 3 sections and
     * 2 headers write the total 5, then 3 and the three section strings, then 2 and the two header
     * strings.
     */
    public static String serialize(ReportBundle bundle){
        ArrayList<ReportBundle.Report> sections = bundle.getSections();
        ArrayList<ReportBundle.Report> headers = bundle.getHeaders();

        StringBuilder sb = new StringBuilder();
        int size1 = sections == null ? 0 : sections.size();
        int size2 = headers == null ? 0 : headers.size();
        int summarySize = size1 + size2;
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(summarySize).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(size1).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This guard also keeps the loop from running over a null sections list, and the fragments
        // around the list are written only when it has entries.
        if (size1 > 0){
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (ReportBundle.Report report : sections){
                sb.append(report.toString()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(size2).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same layout as the sections block, and likewise skipped for a null or empty headers
        // list.
        if (size2 > 0){
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (ReportBundle.Report report : headers){
                sb.append(report.toString()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return sb.toString();
    }

    /**
     * Address reports take the url as their subtitle and get summaries set to null, while config
     * reports carry summaries and no subtitle.
     */
    private static ReportBundle.Report convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress address){
        ReportBundle.Report section = new ReportBundle.Report();
        section.setTitle(address.getAutoStrategyId());
        section.setRevision(address.getAdPositionType());
        section.setSummaries(null);
        section.setSubtitle(address.getUrl());
        return section;
    }

    /**
     * Returns null for a null or empty list. The high and low ecpm gaps become width and height
     * through an int cast, the ordinate becomes count and the probability becomes ratio.
     */
    private static ArrayList<ReportBundle.Bar> convertItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> items){
        ArrayList<ReportBundle.Bar> retList = null;
        if (items != null && items.size() > 0){
            retList = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : items){
                ReportBundle.Bar detail = new ReportBundle.Bar();
                detail.setWidth((int) item.getEcpmGapHigh());
                detail.setHeight((int) item.getEcpmGapLow());
                detail.setCount(item.getOrdinate());
                detail.setRatio(item.getProbability());
                retList.add(detail);
            }
        }
        return retList;
    }

    /**
     * Each list is attached to the bundle before it is filled, so the bundle holds the same list
     * that the loop adds to. If a source list is null, that bundle list stays unset, and serialize
     * counts it as zero.
     */
    public static ReportBundle fromResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response){
        ReportBundle bundle = new ReportBundle();

        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = response.getFlashList();
        if (flashList != null){
            ArrayList<ReportBundle.Report> sections = new ArrayList<>();
            bundle.setSections(sections);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig flash : flashList){
                ReportBundle.Report section = new ReportBundle.Report();
                section.setTitle(flash.getAutoStrategyId());
                section.setRevision(flash.getAdPositionType());
                section.setSummaries(convertGroups(flash.getAdAutoStrategyTablesList()));
                sections.add(section);
            }
        }

        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = response.getAddrList();
        if (addrList != null){
            ArrayList<ReportBundle.Report> addrs = new ArrayList<>();
            bundle.setHeaders(addrs);
            for (AdAutoStrategyFileProto.AutoStrategyAddress addr : addrList){
                addrs.add(convertAddress(addr));
            }
        }

        return bundle;
    }

    /**
     * Uses the same mapping as a flash config in fromResponse, but it returns a single Report that
     * is not placed in any bundle.
     */
    public static ReportBundle.Report convert(AdAutoStrategyProto.AdAutoStrategy strategy){
        ReportBundle.Report report = new ReportBundle.Report();
        report.setTitle(strategy.getAutoStrategyId());
        report.setRevision(strategy.getAdPositionType());
        report.setSummaries(convertGroups(strategy.getAdAutoStrategyTablesList()));
        return report;
    }
}
