/*
 * Loads and shrinks photos. The getimage and getNewImage methods read a file twice: first only its
 * bounds, to pick a sample size from a 480 wide or 800 tall limit (or limits the caller gives),
 * then the pixels in RGB_565, and then rotate by the photo's recorded degree via ImageUtil. The
 * compressImage methods and comp lower JPEG quality in steps of 10 until the encoded size falls
 * under a kilobyte limit, then decode the result. isEmpty is a standalone blank-string check.
 */
package com.garveno.cwjgjava.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 拍照或者选照后的 图片压缩
 *
 */
public class PicCompressUtil {

    /**
     * Re-encodes at falling JPEG quality until the integer KB count is at most 100, so up to
     * 103423 bytes passes. It then decodes those bytes into an RGB_565 bitmap; on a decode
     * exception it prints the error and returns null.
     */
    private static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中

        int options = 100;
        // The first pass inside the loop encodes at 100 again, then at 90, 80 and so on, one step
        // per pass until the size test passes.
        while (baos.toByteArray().length / 1024 > 100) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset(); // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos); // 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10; // 每次都减少10

        }

        ByteArrayInputStream isBm = null; // 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = null;
        try {
            isBm = new ByteArrayInputStream(baos.toByteArray());
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeStream(isBm, null, bitmapOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
        	if(isBm != null){
        		try {
					isBm.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
        		
        	}
        }
        
        return bitmap;
    }
    
    /**
     * Works like the private version but with a caller-chosen limit in KB and a quality floor.
     * Only OutOfMemoryError is caught while decoding, and it leaves the result null.
     */
    public static Bitmap compressImage(Bitmap image,int size) {
    	Bitmap bitmap = null;
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	image.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
    	
    	int options = 100;
    	int minOption = 0;
    	int maxOption = 100;
    	while (baos.toByteArray().length / 1024 > size) { // 循环判断如果压缩后图片是否大于size kb,大于继续压缩
    		baos.reset(); // 重置baos即清空baos
    		image.compress(Bitmap.CompressFormat.JPEG, options, baos); // 这里压缩options%，把压缩后的数据存放到baos中
    		options -= 10; // 每次都减少10
    		// Trace: the passes encode at 100, 90, down to 10 and then 0; after the 0 pass options
    		// is -10 and the loop stops, so the result may still exceed size.
    		if(options < minOption || options >maxOption){
    			break;
    		}
    	}
    	
    	ByteArrayInputStream isBm = null; // 把压缩后的数据baos存放到ByteArrayInputStream中
    	try {
    		isBm = new ByteArrayInputStream(baos.toByteArray());
    		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
    		bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    		bitmap = BitmapFactory.decodeStream(isBm, null, bitmapOptions);
    	} catch (OutOfMemoryError e) {
    		e.printStackTrace();
    	}finally{
    		if(isBm != null){
    			try {
    				isBm.close();
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    			
    		}
    	}
    	
    	return bitmap;
    }

    /**
     * 按480*800的上限对源图片缩放读取，并按拍摄角度旋转
     *
     * @param uri
     * @return
     */
    public static Bitmap getimage(String uri ) {
        // inJustDecodeBounds makes the first decode fill only outWidth and outHeight, without
        // allocating pixels.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile( uri,  newOpts);// 此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // 现在主流手机比较多是800*480分辨率，所以高和宽我们设置为
        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        // Only one side sets the ratio. A 4000x3000 landscape gives 4000/480 = 8, a 3000x4000
        // portrait gives 4000/800 = 5, and a square image takes neither branch and stays at 1. The
        // decoder rounds inSampleSize down to a power of two, so 5 acts as 4.
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;// 设置缩放比例
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bit=null;

            bit = BitmapFactory.decodeFile(uri,
                    newOpts);

        // Rotation runs only when decoding produced a bitmap, and a zero degree leaves the bitmap
        // as decoded.
        if (uri != null && !"".equals(uri)
            && bit != null)
        {
            int degree = ImageUtil.readPictureDegree(uri);
            if (degree != 0)
                bit=ImageUtil.rotaingImageView(degree,bit);
        }
        return bit;
    }

    public static Bitmap getNewImage(Uri uri ) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        // Same flow as getimage(String), but the file path comes from the Uri, so the Uri must
        // carry a real file path.
        BitmapFactory.decodeFile(uri.getPath(),  newOpts);// 此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // 现在主流手机比较多是800*480分辨率，所以高和宽我们设置为
        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;// 设置缩放比例
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bit=null;

        bit = BitmapFactory.decodeFile(uri.getPath(),
                newOpts);

        if (uri != null && !"".equals(uri)
                && bit != null)
        {
            int degree = ImageUtil.readPictureDegree(uri.getPath());
            if (degree != 0)
                bit=ImageUtil.rotaingImageView(degree,bit);
        }
        return bit;
    }
    /**
     * 按给定的宽高上限对源图片缩放读取，并按拍摄角度旋转
     *
     * @param uri
     * @param w 宽度上限
     * @param h 高度上限
     * @return
     */
    public static Bitmap getimage(String uri, float w, float h) {

        // Same flow with the limits passed in. For w 720 and h 1280, a 3000x4000 photo gets ratio
        // 4000/1280 = 3, which the decoder applies as 2.
        float hh = h;// 高度上限
        float ww = w;// 宽度上限

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile( uri,  newOpts);// 此时返回bm为空

        newOpts.inJustDecodeBounds = false;
        int width = newOpts.outWidth;
        int height = newOpts.outHeight;


        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        if (width > height && width > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (width < height && height > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;// 设置缩放比例
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bit = null;
        try {
            bit = BitmapFactory.decodeFile(uri,
                    newOpts);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }


        if (uri != null && !"".equals(uri)
                && bit != null)
        {
            int degree = ImageUtil.readPictureDegree(uri);
            // Unlike the other loaders, rotaingImageView is called even when the degree is 0.
            bit=ImageUtil.rotaingImageView(degree,bit);
        }
        return bit;
    }

    /**
     * 把bitmap通过多次质量压缩，压缩成小于100kb的图片
     */
    public static Bitmap comp( Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // Sizes are counted in whole KB. A 1536 KB first encoding is re-encoded once at quality
        // 50, while anything at or under 1024 KB keeps quality 100.
        if (baos.toByteArray().length / 1024 > 1024) {// 判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
            baos.reset();// 重置baos即清空baos
            bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 这里压缩50%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // This bounds-only decode leaves bitmap null and uses up the stream, which is why a new
        // stream over the same bytes is opened before the real decode.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // 现在主流手机比较多是800*480分辨率，所以高和宽我们设置为
        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        // The downsampled bitmap then goes through the 100 KB quality loop of the private
        // compressImage.
        return compressImage(bitmap);// 压缩好比例大小后再进行质量压缩
    }

    /**
     * 判断是否是空白字符
     *
     * @param s
     * @return
     */
    public static boolean isEmpty(String s) {
        // Returns true for null, for empty text, or for text made only of spaces, tabs, carriage
        // returns and newlines; any other character, including other whitespace, gives false. For
        // " \t\n" the result is true, and for " a " it is false.
        if (null == s || "".equals(s))
            return true;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

}
