package app.progress.indicator;

/**
 * A JSON reader positioned on a value; AppHelpers.appendValue appends that value as text.
 */
public interface JsonReader2 {

    String getValue();
}
