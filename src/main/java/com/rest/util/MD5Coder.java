/*
 * Computes MD5 digests of a byte range, optionally mixed with a seed and strengthened by rehashing
 * the second half, and can render them as uppercase hex. Every encrypt overload funnels into the
 * five-argument form, defaulting to no seed, no rehash and the whole array.
 */
package com.rest.util;

import java.security.MessageDigest;

public class MD5Coder {

    public String encrypt2Str(byte[] data) {
        // 保存摘要用的字节集
        byte[] enDataArray;
        try {
            // 得到摘要字节集
            enDataArray = encrypt(data);
            // 用摘要字节集获得摘要字符串并返回
            return bytes2HexString(enDataArray).toUpperCase();
        } catch (Exception e) {
            // Any exception, including a null array failing at data.length, yields an empty
            // string.
            e.printStackTrace();
            return "";
        }

    }

    public String bytes2HexString(byte[] data) {
        StringBuilder sbHex = new StringBuilder(data.length * 2);
        int conv;
        char hexDigits[] = "0123456789abcdef".toCharArray();
        for (byte b : data) {
            // A negative byte sign-extends, but each mask keeps four bits: byte -1 gives 15 and
            // 15, so "ff".
            conv = b;
            sbHex.append(hexDigits[(conv >> 4) & 0xf]);
            sbHex.append(hexDigits[conv & 0xf]);
        }
        return sbHex.toString();
    }

    // 加密请求
    public byte[] encrypt(byte[] data) throws Exception {
        return encrypt(data, null, false);
    }

    // 加密请求
    public byte[] encrypt(final byte[] data, final int offset, final int length) throws Exception {
        return encrypt(data, null, false, offset, length);
    }

    // 加密请求
    public byte[] encrypt(byte[] data, boolean extmd5) throws Exception {
        return encrypt(data, null, extmd5);
    }

    // 加密请求
    public byte[] encrypt(byte[] data, byte[] seekey) throws Exception {
        return encrypt(data, seekey, false);
    }

    // 加密请求
    public byte[] encrypt(byte[] data, byte[] seekey, boolean extmd5) throws Exception {
        return encrypt(data, seekey, extmd5, 0, data.length);
    }

    // 加密请求
    public byte[] encrypt(final byte[] data, final byte[] seekey, final boolean extmd5, final int offset, final int length) throws Exception {
        // 拿md5算法生成摘要
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(data, offset, length); // 将摘取目标加入到md5
        // A null or empty seed is skipped, giving the same digest as no seed.
        if (seekey != null && seekey.length != 0) {
            md5.update(seekey); // 将种子也加入到md5
        }
        // digest() also resets md5, so the rehash below starts fresh.
        byte[] digestbytes = md5.digest(); // 得到摘要字节集
        // 是否要进行加强md5加密
        if (extmd5) {
            // Bytes 8 to 15 are hashed alone, then bytes 8 to 15 of that hash replace them; the
            // first eight bytes stay, and the result is still 16 bytes.
            md5.update(digestbytes, 8, 8);// 用前一次摘要字节集后8个字节重新生成摘要
            System.arraycopy(md5.digest(), 8, digestbytes, 8, 8);// 把前一次摘要字节集后8个字节用本次摘要的后8个字节替换
        }
        return digestbytes; // 返回摘要字节集
    }
}
