/*
 * Builds a title-less dialog with year, month and day NumberPicker wheels, placed at the bottom of
 * the window. The builder collects the listener, the initial selection, the upper date limit and
 * whether the day wheel shows, and build wires them together. One shared listener runs on each
 * year or month change and once during build. It narrows the month and day ranges so the date
 * cannot pass the maximum and the day cannot pass the month's length. Confirm and cancel each
 * dismiss the dialog before calling the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.cfw.girlsmall.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A bottom sheet with year, month and day wheels. Selected values are given as indexes, value - 1
 * (a caller wanting 2018-09-14 passes 2017, 8 and 13). The wheels keep the date within the
 * years from 1900 and the maximum; months and days are 1-based in what onDateSelected reports.
 */
public class DatePickerDialog extends Dialog {

    public interface DatePickerListener {
        void onDateSelected(int[] date);

        void onCancel();
    }

    private DatePickerDialog(Context context) {
        super(context);
    }

    public static class DatePickerBuilder {
        private final Context context;
        private DatePickerListener listener;
        /**
         * Each stays -1 until its setter runs, and is then the wheel value that build selects.
         */
        private int selectedYear = -1, selectedMonth = -1, selectedDay = -1;
        private final int minYear = 1900;
        /**
         * Upper limit of the date. The defaults of 2100, 12 and 31 allow every day up to the end
         * of 2100.
         */
        private int maxYear = 2100, maxMonth = 12, maxDay = 31;
        private boolean showDay = true;

        public DatePickerBuilder(Context context) {
            this.context = context;
        }

        public DatePickerBuilder setOnDateSelectedListener(DatePickerListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePickerBuilder setSelectedYear(int index) {
            selectedYear = index + 1;
            return this;
        }

        /**
         * Month index 0 selects January.
         */
        public DatePickerBuilder setSelectedMonth(int index) {
            selectedMonth = index + 1;
            return this;
        }

        public DatePickerBuilder setSelectedDay(int index) {
            selectedDay = index + 1;
            return this;
        }

        public DatePickerBuilder setMaxYear(int year) {
            maxYear = year;
            return this;
        }

        public DatePickerBuilder setMaxMonth(int month) {
            maxMonth = month;
            return this;
        }

        public DatePickerBuilder setMaxDay(int day) {
            maxDay = day;
            return this;
        }

        public DatePickerBuilder setShowDay(boolean showDay) {
            this.showDay = showDay;
            return this;
        }

        public DatePickerDialog build() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_date_picker);
            final NumberPicker year = (NumberPicker) dialog.findViewById(R.id.np_year);
            final NumberPicker month = (NumberPicker) dialog.findViewById(R.id.np_month);
            final NumberPicker day = (NumberPicker) dialog.findViewById(R.id.np_day);
            // With showDay false, the day wheel and its label are hidden but still hold a value,
            // and that value is still reported in onDateSelected.
            day.setVisibility(showDay ? View.VISIBLE : View.GONE);
            dialog.findViewById(R.id.tv_day).setVisibility(showDay ? View.VISIBLE : View.GONE);
            year.setMinValue(minYear);
            // Guards against a maximum below 1900; the wheel then offers 1900 alone.
            year.setMaxValue(Math.max(minYear, maxYear));
            // Without wrapping, scrolling stops at 1900 and at the maximum instead of jumping to
            // the other end.
            year.setWrapSelectorWheel(false);
            year.setValue(selectedYear);
            NumberPicker.OnValueChangeListener limits = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Months run to maxMonth in the last year.
                    month.setMaxValue(year.getValue() == maxYear ? maxMonth : 12);
                    // The wheel's month is 1-based and Calendar's is 0-based, hence the - 1. For
                    // year 2016 and month 2, this gives 29 days.
                    int days = new GregorianCalendar(year.getValue(), month.getValue() - 1, 1)
                            .getActualMaximum(Calendar.DAY_OF_MONTH);
                    boolean lastMonth = year.getValue() == maxYear && month.getValue() == maxMonth;
                    // In the last allowed month, the day stops at maxDay unless the month is
                    // shorter: a maxDay of 31 in a 30-day month gives 30.
                    day.setMaxValue(lastMonth ? Math.min(maxDay, days) : days);
                }
            };
            year.setOnValueChangedListener(limits);
            month.setOnValueChangedListener(limits);
            // The selected month and day are set on full ranges before limits runs, so the first
            // limits call computes its day count from the chosen year and month.
            month.setMinValue(1);
            month.setMaxValue(12);
            month.setValue(selectedMonth);
            day.setMinValue(1);
            day.setMaxValue(31);
            day.setValue(selectedDay);
            // Applies the limits once for the initial values; the listener ignores oldVal and
            // newVal.
            limits.onValueChange(year, 0, 0);
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The listener has no null check, so setOnDateSelectedListener must be called
                    // before either button is tapped.
                    listener.onCancel();
                }
            });
            dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Month and day come straight from the 1-based wheels: picking 14 September
                    // 2018 reports {2018, 9, 14}.
                    listener.onDateSelected(new int[]{year.getValue(), month.getValue(), day.getValue()});
                }
            });
            Window window = dialog.getWindow();
            // Bottom gravity and full width keep it along the screen's lower edge, and its height
            // wraps the wheels.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}
