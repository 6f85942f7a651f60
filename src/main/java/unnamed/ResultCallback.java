package unnamed;

public interface ResultCallback {

    void onComplete();

    void onResult(boolean result);

}
