package client;

/** Stand-in for the ads SDK's client manager: one plain instance. */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }
}
