/*
 * Content-type function for the sections list. Given a row index, it reads that section, so an
 * index outside the list throws IndexOutOfBoundsException. It then returns null, which gives every
 * row the same content type.
 */
package lockers.ui;

import com.valritro.uanlapp.domain.models.lockers.Section;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionIndexLambda extends Lambda implements Function1 {
    public final List<Section> sections;

    public SectionIndexLambda(Function1<? super Integer, ? extends Object> key, List<Section> sections) {
        super(1);
        this.sections = sections;
    }

    @Override
    public Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        sections.get(index);
        return null;
    }
}
