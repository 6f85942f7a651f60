/*
 * Wraps one AdStrategyConfig and reports whether its request-frequency flag equals 1, treating a
 * null config or a null adReqFreqConfigDto as disabled.
 */
package unnamed;

public class LayerConfigHolder{

    private final AdStrategyConfig config;

    public LayerConfigHolder(AdStrategyConfig adConfig){
        this.config = adConfig;
    }

    public AdStrategyConfig getConfig() {
        return config;
    }

    public boolean isFlagEnabled() {
        return getConfig() != null && getConfig().adReqFreqConfigDto != null
                && getConfig().adReqFreqConfigDto.flag == 1;
    }
}
