/*
 * Joins the BaseListener, EventReporter5 and AdJsonCallback contracts into one type and adds no
 * methods of its own.
 */
package unnamed;

public interface ReportListener extends BaseListener, EventReporter5, AdJsonCallback {

}
