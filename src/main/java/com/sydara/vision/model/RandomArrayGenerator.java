/*
 * Produces five independent random integers from 1 to 4 inclusive; main prints one such array.
 */
package com.sydara.vision.model;

import java.util.Random;

public class RandomArrayGenerator {
    public static int[] generateRandomArray() {
        Random random = new Random();
        int[] randomNumbers = new int[5]; // 创建一个大小为5的整数数组

        for (int i = 0; i < 5; i++) {
            // nextInt(4) yields 0 to 3, so adding 1 shifts the range to 1 to 4; values may repeat.
            int randomNumber = random.nextInt(4) + 1; // 生成1~4之间的随机数
            randomNumbers[i] = randomNumber; // 添加到数组中
        }

        return randomNumbers;
    }

    public static void main(String[] args) {
        int[] resultArray = generateRandomArray();

        // 打印结果数组
        System.out.print("生成的随机数组: ");
        for (int num : resultArray) {
            System.out.print(num + " ");
        }
    }
}
