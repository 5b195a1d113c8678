package dranero.com.mast.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so it can be read from fragment classes by reflection. With all defaults, a
 * fragment has no header, a Blend transition, and no title or icons.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentConfiguration {

    public enum Transition {Blend, SlideUp, SlideDown}

    public enum ViewMode {WITH_LEFT_BUTTON, WITH_RIGHT_BUTTON, BOTH, NOTHING, NO_HEADER}

    /**
     * value.WITH_LEFT_BUTTON=Window header with back button.
     * value.WITH_RIGHT_BUTTON=Window header with done button.
     * value.BOTH=Window header with back and done button.
     * value.NOTHING=Window header with blank header.
     * value.NO_HEADER=No header.
     */
    ViewMode viewMode() default ViewMode.NO_HEADER;

    /**
     * Plain flags with no behaviour of their own here; only the code that reads them gives them
     * meaning.
     */
    boolean isEntryFragment() default false;

    /*
    Transition While Opening.
     */
    Transition transition() default Transition.Blend;

    /*
    Title of this Fragment.
     */
    int headerTitle() default 0;

    /*
    Left button of this Fragment Header.
     */
    int headerLeftIcon() default 0;

    /*
    right button of this Fragment Header.
     */
    int headerRightIcon() default 0;

    boolean removeAfterDone() default false;

    boolean isSoftBackButton() default true;
}
