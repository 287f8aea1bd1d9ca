package app.background.tasks;

import java.util.ArrayList;

import app.background.tasks.reflect.TypeHolder;

public final class StringListToken extends TypeHolder<ArrayList<String>> {
}
