package com.dradatro.bacommonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Map;

import app.databinding2.TitleBackBinding;
import app.util.AppHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** The mappers as the modules' mappers collect them (AppHelpers.addBinderMappers), merged. */
    private static DataBinderMapper joined() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<>();
        AppHelpers.addBinderMappers(mappers);
        MergedDataBinderMapper merged = new MergedDataBinderMapper();
        for (DataBinderMapper mapper : mappers) {
            merged.addMapper(mapper);
        }
        return merged;
    }

    @Test
    public void theTopBarTitleIsBoundToItsTextView() {
        View view = inflater.inflate(R.layout.top_menu_azteca_title, null);

        TitleBackBinding binding = (TitleBackBinding) joined().getDataBinder(null, view, R.layout.top_menu_azteca_title);
        binding.setTitle("Movimientos");
        binding.executePendingBindings();

        assertEquals("Movimientos", binding.titleText.getText().toString());
    }

    @Test
    public void everyTagOfTheLookupNamesALayoutTheMapperBinds() {
        DataBinderMapper mapper = joined();
        Map<String, Integer> tags = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
        for (Map.Entry<String, Integer> tag : tags.entrySet()) {
            assertEquals(tag.getValue().intValue(), mapper.getLayoutId(tag.getKey()));
            View view = inflater.inflate(tag.getValue(), null);
            assertEquals(tag.getKey(), view.getTag());
            ViewDataBinding binding = mapper.getDataBinder(null, view, tag.getValue());
            assertNotNull(tag.getKey(), binding);
        }
    }
}
