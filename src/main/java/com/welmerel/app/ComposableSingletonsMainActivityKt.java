package com.welmerel.app;

/**
 * Holds five composable lambdas, each built once during class initialization. Each getter returns
 * that same instance on every call. Not under the ComposableSingletons$ name, which the Compose
 * compiler gives the class it generates for MainActivity.kt.
 */
public final class ComposableSingletonsMainActivityKt {

    public static final ComposableSingletonsMainActivityKt INSTANCE = new ComposableSingletonsMainActivityKt();

    private static pq.e_2 lambdaOne;

    private static pq.e_2 lambdaTwo;

    private static pq.d_2 lambdaThree;

    private static pq.d_2 lambdaFour;

    private static pq.e_2 lambdaFive;

    // Each composable lambda wraps a body of MainActivitySingletons.kt with its fixed composition key.
    static {
        Object firstBody = MainActivitySingletonsKt.getDownloadButtonText();
        lambdaOne = new u1.d_2(firstBody, false, 183621666);
        Object secondBody = MainActivitySingletonsKt.getLaterButtonText();
        lambdaTwo = new u1.d_2(secondBody, false, -511757276);
        Object thirdBody = MainActivitySingletonsKt.getScopeDownloadTitle();
        lambdaThree = new u1.d_2(thirdBody, false, 1039599273);
        Object fourthBody = MainActivitySingletonsKt.getFlameBadgeContent();
        lambdaFour = new u1.d_2(fourthBody, false, 1483101196);
        Object fifthBody = MainActivitySingletonsKt.getStreakCardButtonText();
        lambdaFive = new u1.d_2(fifthBody, false, -1863761765);
    }

    public static pq.e_2 getFirstActionButtonContent() {
        return lambdaOne;
    }

    public static pq.e_2 getSecondActionButtonContent() {
        return lambdaTwo;
    }

    public static pq.d_2 getLambda3() {
        return lambdaThree;
    }

    public static pq.d_2 getFlameBadgeContent() {
        return lambdaFour;
    }

    public static pq.e_2 getCardButtonContent() {
        return lambdaFive;
    }
}
