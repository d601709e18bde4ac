/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters.
 * MD5Encode encodes the text and digests it, then passes each byte through byteToHexString, which
 * looks its two digits up in hexDigits.
 */
package com.lanrinex.woodenfish.model;

import java.security.MessageDigest;

public class MD5Util {
    //转换字节数组为16进制字串
    private static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb =new StringBuffer();

        for(int i=0;i<b.length; i++)
            resultSb.append(byteToHexString(b[i]));
        return  resultSb.toString();
    }
    //转换单个字节为两位16进制字符串
    private static String byteToHexString(byte b){
        // Java bytes are signed, so negative values are shifted into 0..255 before they are split
        // into two digits. For example, byte -1 becomes 255, giving d1=15 and d2=15, which is
        // "ff"; byte 26 gives 1 and 10, which is "1a".
        int n=b;
        if(n<0){
            n +=256;
        }
        int d1=n/16;
        int d2=n%16;
        return hexDigits[d1] +hexDigits[d2];
    }
    /** MD5 加密
     * @param origin 字符串内容
     * @param charsetName 编码格式，为空时使用默认编码
     */

    public static String MD5Encode(String origin, String charsetName){
        String resultString = null;
        try{
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset name falls back to the platform default encoding.
            if (charsetName == null || "".equals(charsetName)){
                resultString = byteArrayToHexString(md.digest(resultString.getBytes()));
            }else{
                resultString = byteArrayToHexString(md.digest(resultString.getBytes(charsetName)));
            }
        }catch(Exception e){}
        return resultString;
    }
    private static final String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
}
