/*
 * Holds int constants grouped into three nested classes named drawable, color and dimen, whose
 * names match the resource names CalendarTileView reads. Each value is a static final int set to a
 * literal, so it is a compile-time constant. Java inlines such constants into every class that
 * reads them, which means changing a value here has no effect on already compiled callers until
 * they are rebuilt. The class has no methods or state; it only supplies the names.
 */
package com.talravex.calendarview;

public final class R2 {

    // used by CalendarTileView
	public static final class drawable {
		/**
		 * Within drawable every value is distinct. Declaration order does not follow numeric
		 * order, so do not assume the values form a run: the two notification_template entries
		 * have values above notification_tile_bg, which is listed after them.
		 */
		public static final int calendar_view_calendar_non_aderance_background = 2130837598;
		public static final int calendar_view_calendar_tile_aderance_background = 2130837599;
		public static final int calendar_view_calendar_tile_background = 2130837600;
		public static final int calendar_view_calendar_tile_holiday_background = 2130837601;
		public static final int calendar_view_calendar_tile_today_background = 2130837602;
		public static final int calendar_view_sunday_background = 2130837603;
		public static final int calendar_view_week_day_background = 2130837604;
		public static final int calendar_view_week_day_background1 = 2130837605;
		/**
		 * The notification_* entries sit beside the calendar_view_* ones in the same nested class
		 * and follow the same constant rules.
		 */
		public static final int notification_action_background = 2130837757;
		public static final int notification_bg = 2130837758;
		public static final int notification_bg_low = 2130837759;
		public static final int notification_bg_low_normal = 2130837760;
		public static final int notification_bg_low_pressed = 2130837761;
		public static final int notification_bg_normal = 2130837762;
		public static final int notification_bg_normal_pressed = 2130837763;
		public static final int notification_icon_background = 2130837764;
		public static final int notification_template_icon_bg = 2130837822;
		public static final int notification_template_icon_low_bg = 2130837823;
		public static final int notification_tile_bg = 2130837765;
		public static final int notify_panel_notification_icon_bg = 2130837766;
	}

	/**
	 * Within color every value is distinct. calendar_view_color_typeface is listed after the other
	 * calendar_view colours even though its value falls between calendar_view_aderance_color and
	 * calendar_view_color_white.
	 */
	public static final class color{
		/**
		 * Names in this class are spelled exactly as declared, including aderance, and any code
		 * looking them up by name must use the same spelling.
		 */
		public static final int calendar_view_aderance_color = 2131558427;
		public static final int calendar_view_color_white = 2131558429;
		public static final int calendar_view_legend1_color = 2131558430;
		public static final int calendar_view_legend2_color = 2131558431;
		public static final int calendar_view_legend3_color = 2131558432;
		public static final int calendar_view_tile_background_holiday = 2131558433;
		public static final int calendar_view_tile_background_normal = 2131558434;
		public static final int calendar_view_tile_background_today = 2131558435;
		public static final int calendar_view_tile_border = 2131558436;
		public static final int calendar_view_tile_sunday_background = 2131558437;
		public static final int calendar_view_tile_week_background = 2131558438;
		public static final int calendar_view_tile_week_background1 = 2131558439;
		public static final int calendar_view_color_typeface = 2131558428;
		public static final int non_aderance = 2131558570;
		public static final int notification_action_color_filter = 2131558400;
		public static final int notification_icon_bg_color = 2131558571;
		public static final int ripple_material_light = 2131558588;
		public static final int secondary_text_default_material_light = 2131558593;
	}

    /**
     * Within dimen every value is distinct, and the entries are not in numeric order. The
     * notification_* values form two separate groups, and calendar_view_tile_padding is listed
     * first although its value is the highest of the calendar_view entries.
     */
    public static final class dimen {
        public static final int calendar_view_tile_padding = 2131297064;
        /**
         * These four calendar_view names match the dimensions CalendarTileView reads for text
         * sizes, legend gap and dot size.
         */
        public static final int calendar_view_date_text_size = 2131297060;
        public static final int calendar_view_legend_gap = 2131297061;
        public static final int calendar_view_legend_size = 2131297062;
        public static final int calendar_view_text_size = 2131297063;
        public static final int compat_button_inset_horizontal_material = 2131297068;
        public static final int compat_button_inset_vertical_material = 2131297069;
        public static final int compat_button_padding_horizontal_material = 2131297070;
        public static final int compat_button_padding_vertical_material = 2131297071;
        public static final int compat_control_corner_material = 2131297072;
        public static final int default_gap = 2131297073;
        public static final int notification_action_icon_size = 2131297130;
        public static final int notification_action_text_size = 2131297131;
        public static final int notification_big_circle_margin = 2131297132;
        public static final int notification_content_margin_start = 2131296997;
        public static final int notification_large_icon_height = 2131297133;
        public static final int notification_large_icon_width = 2131297134;
        public static final int notification_main_column_padding_top = 2131296998;
        public static final int notification_media_narrow_margin = 2131296999;
        public static final int notification_right_icon_size = 2131297135;
        public static final int notification_right_side_padding_top = 2131296995;
        public static final int notification_small_icon_background_padding = 2131297136;
        public static final int notification_small_icon_size_as_large = 2131297137;
        public static final int notification_subtext_size = 2131297138;
        public static final int notification_top_pad = 2131297139;
        public static final int notification_top_pad_large_text = 2131297140;
    }
}
