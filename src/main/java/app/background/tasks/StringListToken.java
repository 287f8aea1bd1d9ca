package app.background.tasks;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class StringListToken extends TypeToken<ArrayList<String>> {
}
