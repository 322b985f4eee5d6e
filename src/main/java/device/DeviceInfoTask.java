package device;

/** Collects the device facts in the background. */
public final class DeviceInfoTask implements Runnable {
    @Override
    public void run() {
        DeviceInfoCollector.INSTANCE.collect();
    }
}
