package app.format

/* The formatters of app.modules.commonModule (sizes, dates, durations, percentages, times, numbers, counts). */

class SizeFormatter
class DateFormatter
class DurationFormatter
class PercentFormatter
class TimeFormatter
class NumberFormatter
class CountFormatter
