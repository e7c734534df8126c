/*
 * Stand-in for the Tencent SDK's native crash reporter, libNativeRQD: the channel's code only loads
 * it, so it is an empty library built for this machine (pom.xml's android-resources step).
 */
int nativerqd_stand_in;
