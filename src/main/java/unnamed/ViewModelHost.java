package unnamed;

/**
 * Serves the SdkConfig2 instance held by ServiceLocator as its view model.
 */
public abstract class ViewModelHost implements HostComponent{

        public SdkConfig2 getViewModel() {
            return ServiceLocator.get(SdkConfig2.class);
        }
    }
