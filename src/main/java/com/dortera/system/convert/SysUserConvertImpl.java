/*
 * Maps users between three shapes by copying fields one to one, and each target gets a different
 * subset. The VO gets seventeen entity fields without password, sourceType or transFlag. A new
 * entity gets eight param fields including password. The DTO gets all twenty entity fields the VO
 * gets plus those three.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysUserDO;
import com.dortera.system.entity.SysUserDTO;
import com.dortera.system.param.SysUserNewParam;
import com.dortera.system.vo.SysUserVO;

public class SysUserConvertImpl implements SysUserConvert {
    /**
     * Returns null for a null user; otherwise copies the audit fields, identity, names, contact
     * details and enabled into a new VO.
     */
    @Override
    public SysUserVO doToVo(SysUserDO user) {
        if ( user == null ) {
            return null;
        }

        SysUserVO sysUserVO = new SysUserVO();

        sysUserVO.setId( user.getId() );
        sysUserVO.setTenantId( user.getTenantId() );
        sysUserVO.setRemark( user.getRemark() );
        sysUserVO.setCreateUserId( user.getCreateUserId() );
        sysUserVO.setCreator( user.getCreator() );
        sysUserVO.setCreateTime( user.getCreateTime() );
        sysUserVO.setModifyUserId( user.getModifyUserId() );
        sysUserVO.setUpdater( user.getUpdater() );
        sysUserVO.setModifyTime( user.getModifyTime() );
        sysUserVO.setDeleteFlag( user.getDeleteFlag() );
        sysUserVO.setAuditDataVersion( user.getAuditDataVersion() );
        sysUserVO.setUsername( user.getUsername() );
        sysUserVO.setLastName( user.getLastName() );
        sysUserVO.setFirstName( user.getFirstName() );
        sysUserVO.setMobile( user.getMobile() );
        sysUserVO.setEmail( user.getEmail() );
        // No password, sourceType or transFlag is set on the VO, so those values do not leave
        // through this mapping.
        sysUserVO.setEnabled( user.getEnabled() );

        return sysUserVO;
    }

    /**
     * Returns null for a null param; id, tenantId and the audit fields are left unset on the new
     * entity, and only the eight user-supplied fields are copied.
     */
    @Override
    public SysUserDO newToDo(SysUserNewParam param) {
        if ( param == null ) {
            return null;
        }

        SysUserDO sysUserDO = new SysUserDO();

        sysUserDO.setUsername( param.getUsername() );
        sysUserDO.setLastName( param.getLastName() );
        sysUserDO.setFirstName( param.getFirstName() );
        sysUserDO.setMobile( param.getMobile() );
        sysUserDO.setEmail( param.getEmail() );
        // The password is copied exactly as the param holds it; this method applies no
        // transformation to it.
        sysUserDO.setPassword( param.getPassword() );
        sysUserDO.setSourceType( param.getSourceType() );
        sysUserDO.setEnabled( param.getEnabled() );

        return sysUserDO;
    }

    /**
     * Returns null for a null user; otherwise copies twenty fields, the VO's seventeen plus
     * password, sourceType and transFlag.
     */
    @Override
    public SysUserDTO doToDto(SysUserDO user) {
        if ( user == null ) {
            return null;
        }

        SysUserDTO sysUserDTO = new SysUserDTO();

        sysUserDTO.setId( user.getId() );
        sysUserDTO.setTenantId( user.getTenantId() );
        sysUserDTO.setRemark( user.getRemark() );
        sysUserDTO.setCreateUserId( user.getCreateUserId() );
        sysUserDTO.setCreator( user.getCreator() );
        sysUserDTO.setCreateTime( user.getCreateTime() );
        sysUserDTO.setModifyUserId( user.getModifyUserId() );
        sysUserDTO.setUpdater( user.getUpdater() );
        sysUserDTO.setModifyTime( user.getModifyTime() );
        sysUserDTO.setDeleteFlag( user.getDeleteFlag() );
        sysUserDTO.setAuditDataVersion( user.getAuditDataVersion() );
        sysUserDTO.setUsername( user.getUsername() );
        sysUserDTO.setLastName( user.getLastName() );
        sysUserDTO.setFirstName( user.getFirstName() );
        sysUserDTO.setMobile( user.getMobile() );
        sysUserDTO.setEmail( user.getEmail() );
        // Unlike doToVo, the DTO carries the entity's stored password value unchanged.
        sysUserDTO.setPassword( user.getPassword() );
        sysUserDTO.setSourceType( user.getSourceType() );
        sysUserDTO.setEnabled( user.getEnabled() );
        sysUserDTO.setTransFlag( user.getTransFlag() );

        return sysUserDTO;
    }
}
