package kraken.plugin.api;

public class Time {

    private Time() {}

    public static int perHour(long runtime, int amount) {
        // Scales amount to an hourly rate; e.g. 50 over 1,800,000 ms gives 100.
        return (int) (amount * 3_600_000D / runtime);
    }

    public static String formatTime(long runtime) {
        long seconds = (runtime / 1000) % 60;
        long minutes = (runtime / (1000 * 60)) % 60;
        // e.g. 3,723,000 ms gives "1h 2m 3s"; hours are not wrapped.
        long hours = runtime / (1000 * 60 * 60);
        return hours + "h " + minutes + "m " + seconds + "s";
    }
}
