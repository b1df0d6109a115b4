package com.welmerel.app;

import app.coroutines.support.y_2;

/**
 * Holds five composable lambdas, each built once during class initialization. Each getter returns
 * that same instance on every call.
 */
public final class ComposableSingletons$MainActivityKt {

    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();

    private static pq.e_2 lambdaOne;

    private static pq.e_2 lambdaTwo;

    private static pq.d_2 lambdaThree;

    private static pq.d_2 lambdaFour;

    private static pq.e_2 lambdaFive;

    // Each composable lambda wraps a numbered body with its fixed composition key.
    static {
        a0.b_2 firstBody = new a0.b_2(1);
        lambdaOne = new u1.d_2(firstBody, false, 183621666);
        a0.b_2 secondBody = new a0.b_2(2);
        lambdaTwo = new u1.d_2(secondBody, false, -511757276);
        y_2 thirdBody = new y_2(3);
        lambdaThree = new u1.d_2(thirdBody, false, 1039599273);
        y_2 fourthBody = new y_2(4);
        lambdaFour = new u1.d_2(fourthBody, false, 1483101196);
        // This reuses the number 3, but with a0.b_2 rather than y_2, so this body is not the same
        // as thirdBody.
        a0.b_2 fifthBody = new a0.b_2(3);
        lambdaFive = new u1.d_2(fifthBody, false, -1863761765);
    }

    public static pq.e_2 getLambda1() {
        return lambdaOne;
    }

    public static pq.e_2 getLambda2() {
        return lambdaTwo;
    }

    public static pq.d_2 getLambda3() {
        return lambdaThree;
    }

    public static pq.d_2 getLambda4() {
        return lambdaFour;
    }

    public static pq.e_2 getLambda5() {
        return lambdaFive;
    }
}
