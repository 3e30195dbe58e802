/*
 * Reads the current locale from the application's resource configuration and formats it as
 * language-country, for example en-US. A locale without a country gives a trailing hyphen, such as
 * en-.
 */
package unnamed;

import android.content.res.Configuration;

import com.gl.baselibrary.base.application.BaseApplication;

import java.util.Locale;

public abstract class LocaleUtils {

    public static Locale getLocale() {
        Configuration config = BaseApplication.instance.getResources().getConfiguration();
        return config.locale;
    }

    public static String getLocaleTag() {
        Locale locale = getLocale();
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
