package adsapi;

/** Stand-in for the ads SDK's version: three numbers, written as major.minor.micro. */
public class SdkVersion {
    public final int major, minor, micro;

    public SdkVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
