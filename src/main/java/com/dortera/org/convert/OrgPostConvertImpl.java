/*
 * Copies the four post properties between view and stored record in both directions, returning
 * null for a null argument and otherwise a new object.
 */
package com.dortera.org.convert;

import com.dortera.org.entity.OrgPostDO;
import com.dortera.org.vo.OrgPostVO;

public class OrgPostConvertImpl implements OrgPostConvert {

    @Override
    public OrgPostDO voToDO(OrgPostVO post) {
        if ( post == null ) {
            return null;
        }

        OrgPostDO orgPostDO = new OrgPostDO();

        // Values pass through as the getters return them, so a post with weight 3 and a null name
        // converts to weight 3 and a null name.
        orgPostDO.setId( post.getId() );
        orgPostDO.setPostCode( post.getPostCode() );
        orgPostDO.setPostName( post.getPostName() );
        orgPostDO.setPostWeight( post.getPostWeight() );

        return orgPostDO;
    }

    @Override
    public OrgPostVO doToVO(OrgPostDO post) {
        if ( post == null ) {
            return null;
        }

        OrgPostVO orgPostVO = new OrgPostVO();

        orgPostVO.setId( post.getId() );
        orgPostVO.setPostCode( post.getPostCode() );
        orgPostVO.setPostName( post.getPostName() );
        orgPostVO.setPostWeight( post.getPostWeight() );

        return orgPostVO;
    }
}
