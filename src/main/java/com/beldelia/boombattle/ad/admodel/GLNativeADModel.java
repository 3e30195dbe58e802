/*
 * Puts native ads from different ad networks behind one list item type, so they can sit in a
 * multi-type list. Each static converter takes one network's ad objects and returns a new list
 * with one model per ad, in the same order. Each model holds its ad as an untyped object plus a
 * source tag. getItemType maps that tag to an item type number, so a consumer that casts getAd
 * back must rely on the tag matching the stored object's class.
 */
package com.beldelia.boombattle.ad.admodel;

import com.beldelia.boombattle.base.bean.glad.GLNativeBean;
import com.beldelia.boombattle.base.bean.multi.BaseMultiBean;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class GLNativeADModel extends BaseMultiBean {
    //广告来源 GLADFromGallop, GLADFromAdMob, GLADFromFaceBook,GLADFromMintegral,
    private String adFrom;
    //广告的 id
    private String adId;
    // 由模型转换而来,对应的广告平台的广告模型
    private Object ad;

    // GoogleAD 转 GLNativeADModel
    public static List<GLNativeADModel> transFromAdMobNativeAds(List<NativeAd> ads) {
        List<GLNativeADModel> result = new ArrayList<>();
        // An empty input gives an empty list. A null list throws NullPointerException at the loop,
        // and null elements are wrapped as they are.
        for (NativeAd nativeAd : ads) {
            GLNativeADModel model = new GLNativeADModel();
            model.ad = nativeAd;
            model.adFrom = "GLADFromAdMob";
            model.adId = "";
            result.add(model);
        }
        return result;
    }

    // FaceBook 转 GLNativeADModel
    public static List<GLNativeADModel> transFromFaceBookNativeAds(List<com.facebook.ads.NativeAd> ads) {
        List<GLNativeADModel> result = new ArrayList<>();
        for (com.facebook.ads.NativeAd nativeAd : ads) {
            GLNativeADModel model = new GLNativeADModel();
            model.ad = nativeAd;
            model.adFrom = "GLADFromFaceBook";
            model.adId = "";
            result.add(model);
        }
        return result;
    }


    public static List<GLNativeADModel> transFromGallopNativeAds(List<GLNativeBean.Ad> ads) {
        List<GLNativeADModel> result = new ArrayList<>();
        for (GLNativeBean.Ad nativeAd : ads) {
            GLNativeADModel model = new GLNativeADModel();
            model.ad = nativeAd;
            model.adFrom = "GLADFromGallop";
            model.adId = "";
            result.add(model);
        }
        return result;
    }

    @Override
    public int getItemType() {
        // adFrom must be set before this is called, since switching on a null String throws
        // NullPointerException. Unknown tags fall through to 16, which is also what an AdMob model
        // gets: "GLADFromAdMob" matches no case and returns 16.
        switch (adFrom) {
            case "GLADFromMintegral":
                return 48;
            case "GLADFromFaceBook":
                return 32;
            case "GLADFromGallop":
                return 64;
            default:
                return 16;
        }
    }

    public Object getAd() {
        return ad;
    }

    public String getAdFrom() {
        return adFrom;
    }

    public String getAdId() {
        return adId;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }

    public void setAdFrom(String adFrom) {
        this.adFrom = adFrom;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

}
