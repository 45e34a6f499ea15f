package rating;

/**
 * How the rate dialog is shown: right-to-left or not, whether the app supports RTL itself, the
 * store page and whether Indonesian locales may see it.
 */
public final class RateConfig {
    public boolean isRtlLanguage;
    public boolean unlockFullVersion;
    public String storeUrl = "";
    public boolean allowIndonesia;
}
