/*
 * Sorts ad load records so the record whose loader reports the highest eCPM comes first.
 */
package unnamed;

import java.util.Comparator;

/**
 * 按数值从大到小排序
 */
public class AdLoadComparator implements Comparator<AdLoadRecord> {
	@Override
	public int compare(AdLoadRecord first, AdLoadRecord second) {
		double firstValue = first.loader.getEcpm();
		double secondValue = second.loader.getEcpm();
		// The arguments are swapped for descending order: with 3.0 and 5.0 it compares 5.0 with
		// 3.0, gets 1, and puts the 3.0 record after.
		return Double.compare(secondValue, firstValue);
	}
}
