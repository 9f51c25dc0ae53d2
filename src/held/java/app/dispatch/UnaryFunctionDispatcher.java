/*
 * Bundles many one-argument functions into one class. Each instance holds only an id, and invoke
 * passes its single argument to the function that id selects and returns the result. Most branches
 * hand the argument to SaversKt or Savers_androidKt uncast. The first two branches, the two
 * HomeViewModel branches and the default cast it first. A wrong argument type therefore fails here
 * with ClassCastException in the casting branches, and is left to the callee in the others.
 */
package app.dispatch;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;

import com.g2a.commons.model.wishlist.WishlistDetails;
import com.g2a.feature.home.view_model.HomeViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElementSerializer;

/** Single-argument function that forwards to one of several targets selected by {@code id}. */
public final class UnaryFunctionDispatcher implements Function1 {

    /**
     * Stored by the constructor and read by invoke on every call.
     */
    public final int id;

    public UnaryFunctionDispatcher(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        // value is an alias of obj, and the branches use either name to the same effect.
        Object value = obj;
        switch (i) {
            case 0:
                // Case 0 takes one AnnotatedString.Annotation and case 1 a ParagraphInfo, and both
                // are cast before the call.
                return AnnotatedStringKt.a((AnnotatedString.Annotation) value);
                
            case 1:
                return MultiParagraphKt.a((ParagraphInfo) value);
                
            case 2:
                // Cases 2 to 23 pass obj straight to SaversKt without a cast, so this class puts
                // no type rule on their input.
                return SaversKt.y(obj);
                
            case 3:
                return SaversKt.F(obj);
                
            case 4:
                return SaversKt.v(obj);
                
            case 5:
                return SaversKt.o(obj);
                
            case 6:
                return SaversKt.m(obj);
                
            case 7:
                return SaversKt.N(obj);
                
            case 8:
                return SaversKt.d(obj);
                
            case 9:
                return SaversKt.M(obj);
                
            case 10:
                return SaversKt.i(obj);
                
            case 11:
                return SaversKt.I(obj);
                
            case 12:
                return SaversKt.K(obj);
                
            case 13:
                return SaversKt.C(obj);
                
            case 14:
                return SaversKt.h(obj);
                
            case 15:
                return SaversKt.r(obj);
                
            case 16:
                return SaversKt.x(obj);
                
            case 17:
                return SaversKt.t(obj);
                
            case 18:
                return SaversKt.s(obj);
                
            case 19:
                return SaversKt.R(obj);
                
            case 20:
                return SaversKt.z(obj);
                
            case 21:
                return SaversKt.H(obj);
                
            case 22:
                return SaversKt.f(obj);
                
            case 23:
                return SaversKt.q(obj);
                
            case 24:
                // Cases 24 to 26 pass obj to Savers_androidKt in the same uncast way.
                return Savers_androidKt.e(obj);
                
            case 25:
                return Savers_androidKt.c(obj);
                
            case 26:
                return Savers_androidKt.a(obj);
                
            case 27:
                // Cases 27 and 28 take a WishlistDetails and a raw List. The List cast does not
                // check element types.
                return HomeViewModel.ignoreSyncWishlistDetails((WishlistDetails) value);
                
            case 28:
                return HomeViewModel.ignoreInsertedWishlistProducts((List) value);
                
            default:
                // Every id outside 0 to 28, negatives included, ends here and needs a
                // ClassSerialDescriptorBuilder.
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) value;
                return JsonElementSerializer.a(buildSerialDescriptor);
                
        }
    }
}
