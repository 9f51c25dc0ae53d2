/*
 * Serves as an Html.TagHandler for description text. Html calls it for tags it does not handle
 * itself, and it passes each such tag straight to a shared list-tag helper.
 */
package app.ui;

import android.text.Editable;
import android.text.Html;

import com.g2a.commons.utils.DescriptionUtils;

import org.xml.sax.XMLReader;

public final class DescriptionTagHandler implements Html.TagHandler {
    @Override
    public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        DescriptionUtils.handleListTag(opening, tag, output, xmlReader);
    }
}
