package kraken.plugin.api;

@SuppressWarnings({ "unused" })
public class PluginContext {

    // No Java code here reads or writes this field, hence the unused suppression.
    private long internal1;

    private PluginContext() {}

    public native void setName(String name);

    public native void setSdkVersion(int sdkVersion);
}
