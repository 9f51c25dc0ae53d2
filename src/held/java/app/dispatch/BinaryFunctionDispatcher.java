/*
 * Puts many two-argument functions behind one class. Each instance keeps only an id, and invoke
 * casts its two arguments to the types that id's target expects and returns that target's result
 * unchanged. Ids 0 to 24 all take a SaverScope plus one Compose text, style or geometry value and
 * call a function in SaversKt or Savers_androidKt. Ids 25 to 28 and the default reach unrelated
 * targets. The only state is id, so one instance can be shared and invoked any number of times. A
 * wrong argument type for the id throws ClassCastException inside invoke.
 */
package app.dispatch;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;

import com.g2a.commons.model.order.OrderActivationGuideVM;
import com.g2a.data.helper.PlusSubscriptionProvider;
import com.g2a.data.helper.orderDetails.NLOrderDetailsDigitalExtraInteractor;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializersCacheKt;

/** Two-argument function that forwards to one of several targets selected by {@code id}. */
public final class BinaryFunctionDispatcher implements Function2 {

    /**
     * Set once by the constructor; invoke reads it on every call and nothing changes it
     * afterwards.
     */
    public final int id;

    public BinaryFunctionDispatcher(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // left and right are just aliases of first and second. Branches from 25 on use the
        // parameters directly, to the same effect.
        int i = this.id;
        Object left = first;
        Object right = second;
        switch (i) {
            case 0:
                // Each case names its own function, so only the id decides which function runs.
                // Passing an AnnotatedString to a case that expects another type fails at the
                // cast, not in the callee.
                return SaversKt.l((SaverScope) left, (AnnotatedString) right);
            case 1:
                return SaversKt.p((SaverScope) left, (TextDecoration) right);
            case 2:
                return SaversKt.Q((SaverScope) left, (TextGeometricTransform) right);
            case 3:
                return SaversKt.J((SaverScope) left, (TextIndent) right);
            case 4:
                return SaversKt.g((SaverScope) left, (FontWeight) right);
            case 5:
                return SaversKt.A((SaverScope) left, (LinkAnnotation.Url) right);
            case 6:
                return SaversKt.B((SaverScope) left, (BaselineShift) right);
            case 7:
                // The second value is cast to a raw List, so its element types are not checked
                // here.
                return SaversKt.c((SaverScope) left, (List) right);
            case 8:
                return SaversKt.E((SaverScope) left, (TextRange) right);
            case 9:
                return SaversKt.k((SaverScope) left, (Shadow) right);
            case 10:
                return SaversKt.b((SaverScope) left, (TextUnit) right);
            case 11:
                return SaversKt.j((SaverScope) left, (Offset) right);
            case 12:
                return SaversKt.O((SaverScope) left, (LocaleList) right);
            case 13:
                return SaversKt.a((SaverScope) left, (Locale) right);
            case 14:
                return SaversKt.w((SaverScope) left, (LineHeightStyle) right);
            case 15:
                return SaversKt.u((SaverScope) left, (AnnotatedString.Range) right);
            case 16:
                return SaversKt.P((SaverScope) left, (LinkAnnotation.Clickable) right);
            case 17:
                return SaversKt.D((SaverScope) left, (VerbatimTtsAnnotation) right);
            case 18:
                return SaversKt.e((SaverScope) left, (UrlAnnotation) right);
            case 19:
                return SaversKt.n((SaverScope) left, (ParagraphStyle) right);
            case 20:
                return SaversKt.G((SaverScope) left, (SpanStyle) right);
            case 21:
                return SaversKt.L((SaverScope) left, (TextLinkStyles) right);
            case 22:
                // Cases 22 to 24 go to Savers_androidKt rather than SaversKt, for
                // PlatformParagraphStyle, LineBreak and TextMotion values.
                return Savers_androidKt.d((SaverScope) left, (PlatformParagraphStyle) right);
            case 23:
                return Savers_androidKt.b((SaverScope) left, (LineBreak) right);
            case 24:
                return Savers_androidKt.f((SaverScope) left, (TextMotion) right);
            case 25:
                // Both values are cast to Boolean. A null passes the cast, so whether null is
                // accepted depends on bothTrue.
                return PlusSubscriptionProvider.bothTrue((Boolean) first, (Boolean) second);
            case 26:
                return TextFieldValue.a((SaverScope) first, (TextFieldValue) second);
            case 27:
                // Cases 27 and 28 take the same KClass and raw List pair and differ only in which
                // SerializersCacheKt function they call.
                return SerializersCacheKt.e((KClass) first, (List) second);
            case 28:
                return SerializersCacheKt.d((KClass) first, (List) second);
            // Every id outside 0 to 28, negatives included, ends here and needs a List first and
            // an OrderActivationGuideVM second.
            default:
                return NLOrderDetailsDigitalExtraInteractor.buildKeysAndGuide((List) first, (OrderActivationGuideVM) second);
        }
    }
}
