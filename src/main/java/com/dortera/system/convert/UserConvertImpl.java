/*
 * Copies sixteen user fields one to one into a UserVO: the audit fields, id, tenantId, remark,
 * username, names, mobile and email.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysUserDO;
import com.dortera.system.vo.UserVO;

public class UserConvertImpl implements UserConvert {
    /**
     * Returns null for a null user; unlike SysUserConvertImpl.doToVo, enabled is not copied, and
     * password, sourceType and transFlag are left out as well.
     */
    @Override
    public UserVO doToVo(SysUserDO user) {
        if ( user == null ) {
            return null;
        }

        UserVO userVO = new UserVO();

        userVO.setId( user.getId() );
        userVO.setTenantId( user.getTenantId() );
        userVO.setRemark( user.getRemark() );
        userVO.setCreateUserId( user.getCreateUserId() );
        userVO.setCreator( user.getCreator() );
        userVO.setCreateTime( user.getCreateTime() );
        userVO.setModifyUserId( user.getModifyUserId() );
        userVO.setUpdater( user.getUpdater() );
        userVO.setModifyTime( user.getModifyTime() );
        userVO.setDeleteFlag( user.getDeleteFlag() );
        userVO.setAuditDataVersion( user.getAuditDataVersion() );
        userVO.setUsername( user.getUsername() );
        userVO.setLastName( user.getLastName() );
        userVO.setFirstName( user.getFirstName() );
        userVO.setMobile( user.getMobile() );
        userVO.setEmail( user.getEmail() );

        return userVO;
    }
}
