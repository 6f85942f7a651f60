package unnamed;

public interface ReportListener extends BaseListener {

}
