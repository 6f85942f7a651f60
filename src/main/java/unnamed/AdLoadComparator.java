package unnamed;

import java.util.Comparator;

/**
 * 按数值从大到小排序
 */
public class AdLoadComparator implements Comparator<AdLoadRecord> {
	@Override
	public int compare(AdLoadRecord first, AdLoadRecord second) {
		double firstValue = first.loader.getSortValue();
		double secondValue = second.loader.getSortValue();
		return Double.compare(secondValue, firstValue);
	}
}
