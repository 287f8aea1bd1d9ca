package app.background.tasks;

public final class ResourceIds {
    public static final int[] ids = {2130968581, 2130968582};
}
