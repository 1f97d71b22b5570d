/*
 * Serves a fresh login captcha on GET /captcha. It builds an image of the configured type and size
 * and stores the answer text in Redis under a new random key that expires after the configured
 * minutes. It then returns that key as capuid and the image as Base64. Both dependencies arrive
 * through setter injection and must be set before the endpoint is called.
 */
package com.dortera.security.rest;

import cn.hutool.core.util.IdUtil;

import com.dortera.core.base.ApiResult;
import com.dortera.core.constant.CommonRedisKey;
import com.dortera.security.config.bean.LoginProperties;

import com.wf.captcha.ArithmeticCaptcha;
import com.wf.captcha.ChineseCaptcha;
import com.wf.captcha.ChineseGifCaptcha;
import com.wf.captcha.GifCaptcha;
import com.wf.captcha.SpecCaptcha;
import com.wf.captcha.base.Captcha;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "登录验证码", tags = "登录验证码")
public class CaptchaController {

    private LoginProperties loginProperties;
    private StringRedisTemplate redisTemplate;

    @Autowired
    public void setLoginProperties(LoginProperties loginProperties) {
        this.loginProperties = loginProperties;
    }

    @Autowired
    public void setRedisTemplate(StringRedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    @GetMapping("/captcha")
    @ApiOperation(value = "获取验证码, capuid 登录时一并提交")
    public ApiResult<Map<String, String>> captcha() {
        // Settings are read on every call, so changes to the LoginCode object apply to the next
        // captcha.
        LoginProperties.LoginCode loginCode = loginProperties.getLoginCode();
        Captcha captcha = create(loginCode);
        // 登录时以 capuid 为key 读取验证码
        String capUid = String.format(CommonRedisKey.VERIFY_CODE, IdUtil.simpleUUID());
        // capuid is the full Redis key built from CommonRedisKey.VERIFY_CODE and a 32-character
        // hyphen-free UUID, not the bare UUID; with the default expiration of 2, the entry
        // vanishes after 2 minutes.
        redisTemplate.opsForValue().set(capUid, captcha.text(), loginCode.getExpiration(), TimeUnit.MINUTES);
        Map<String, String> ret = new HashMap<>(2);
        ret.put("capuid", capUid);
        ret.put("img", captcha.toBase64());
        return ApiResult.ok(ret);
    }

    /**
     * Picks the captcha class by codeType; enum constants not listed fall to SpecCaptcha, and a
     * null codeType throws NullPointerException at the switch.
     */
    private Captcha create(LoginProperties.LoginCode loginCode) {
        Captcha captcha;
        switch (loginCode.getCodeType()) {
            case arithmetic:
                captcha = new ArithmeticCaptcha(loginCode.getWidth(), loginCode.getHeight());
                break;
            case chinese:
                captcha = new ChineseCaptcha(loginCode.getWidth(), loginCode.getHeight());
                break;
            case chinese_gif:
                captcha = new ChineseGifCaptcha(loginCode.getWidth(), loginCode.getHeight());
                break;
            case gif:
                captcha = new GifCaptcha(loginCode.getWidth(), loginCode.getHeight());
                break;
            default:
                captcha = new SpecCaptcha(loginCode.getWidth(), loginCode.getHeight());
        }
        // Length is set after construction so every type uses loginCode.length, which defaults to
        // 2.
        captcha.setLen(loginCode.getLength());
        return captcha;
    }
}
