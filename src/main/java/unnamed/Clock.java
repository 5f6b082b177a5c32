/*
 * Clock contract that adds time conversion and current milliseconds to BaseClock.
 */
package unnamed;

interface Clock extends BaseClock {

    long convertTime(long time);

    long getNowMillis();
}
