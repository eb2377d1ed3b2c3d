// Stand-in for ML Kit's DownloadConditions (not served): whether a download waits for charging and
// for Wi-Fi.
package mlkit.model.remote;

public class DownloadConditions {
    public final boolean requireCharging;
    public final boolean requireWifi;

    public DownloadConditions(boolean requireCharging, boolean requireWifi) {
        this.requireCharging = requireCharging;
        this.requireWifi = requireWifi;
    }
}
